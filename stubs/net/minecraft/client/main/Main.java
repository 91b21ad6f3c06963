// Stand-in for the game client: loads the mod as Fabric or NeoForge does, with JEI and EMI, and prints its tab.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.stack.Comparison;
import dev.emi.emi.api.stack.EmiStack;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import mezz.jei.api.ingredients.subtypes.UidContext;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Main {

    private static final ClassLoader LOADER = Main.class.getClassLoader();

    /**
     * Takes one argument, fabric or neoforge, and only loads the mod, applies its JEI and EMI
     * plugins and prints the tab, unlike the game's main, which parses launch options and starts
     * the client.
     */
    public static void main(String[] args) throws Exception {
        List<Object> plugins = new ArrayList<>();
        String side = args.length == 1 ? args[0] : "";
        if (side.equals("fabric")) {
            JsonObject entrypoints = json("fabric.mod.json").getAsJsonObject("entrypoints");
            for (String kind : entrypoints.keySet()) {
                for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                    Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                    if (kind.equals("client")) {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    } else {
                        plugins.add(entrypoint);
                    }
                }
            }
        } else if (side.equals("neoforge")) {
            IEventBus modBus = BusBuilder.builder().build();
            Path root = Path.of(LOADER.getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
            // Finds @Mod classes by walking class files beside META-INF/neoforge.mods.toml,
            // whereas NeoForge reads annotations from its scan of the mod file.
            for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('/', '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, LOADER);
                if (type.isAnnotationPresent(Mod.class)) {
                    type.getConstructor(IEventBus.class).newInstance(modBus);
                } else if (type.isAnnotationPresent(JeiPlugin.class) || type.isAnnotationPresent(EmiEntrypoint.class)) {
                    plugins.add(type.getConstructor().newInstance());
                }
            }
            // One post registers every DeferredRegister entry at once; NeoForge posts a
            // RegisterEvent per registry.
            modBus.post(new RegisterEvent());
        } else {
            System.err.println("usage: fabric | neoforge");
            System.exit(2);
        }

        Map<Item, ISubtypeInterpreter<ItemStack>> interpreters = new HashMap<>();
        EmiRegistry emi = new EmiRegistry(new HashMap<>(), new ArrayList<>());
        for (Object plugin : plugins) {
            if (plugin instanceof IModPlugin jeiPlugin) {
                jeiPlugin.registerItemSubtypes(interpreters::put);
            } else if (plugin instanceof EmiPlugin emiPlugin) {
                emiPlugin.register(emi);
            }
        }

        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("jbtviewer", "tools");
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
        String key = tab.getDisplayName().key();
        JsonElement text = json("assets/" + id.namespace() + "/lang/en_us.json").get(key);
        System.out.println("Tab " + id + ": " + (text != null ? text.getAsString() : key));
        System.out.println("Icon: " + tab.getIconItem());
        for (ItemStack stack : tab.getDisplayItems()) {
            ISubtypeInterpreter<ItemStack> jei = interpreters.get(stack.getItem());
            System.out.println("  " + stack + (jei == null ? "" : " JEI subtype " + jei.getSubtypeData(stack, UidContext.Ingredient)
                    + " \"" + jei.getLegacyStringSubtypeInfo(stack, UidContext.Ingredient) + "\""));
        }
        List<EmiStack> distinct = new ArrayList<>();
        for (EmiStack stack : emi.stacks()) {
            Item item = stack.itemStack().getItem();
            Comparison comparison = emi.comparisons().get(item);
            if (distinct.stream().noneMatch(seen -> seen.itemStack().getItem() == item
                    && (comparison == null || comparison.compare(seen, stack)))) {
                distinct.add(stack);
            }
        }
        System.out.println("EMI index: " + distinct.size() + " distinct entries of " + emi.stacks().size() + " stacks");
    }

    private static JsonObject json(String resource) {
        return JsonParser.parseReader(new InputStreamReader(LOADER.getResourceAsStream(resource))).getAsJsonObject();
    }
}
