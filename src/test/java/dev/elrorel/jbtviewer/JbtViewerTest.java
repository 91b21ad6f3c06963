/*
 * Checks the tool catalog from end to end: the stacks ToolDefinitions builds, how tools are
 * recognised, the tab JbtTab configures, its registration through Fabric and the NeoForge mod bus,
 * and the JEI and EMI plugins that split tools sharing a base item. Stacks come from build, which
 * picks a definition by language key, and json reads resources from the classpath. The tab
 * registry is a static map shared by all tests, so the registration tests capture the tab already
 * there and compare by identity, which keeps them independent of test order.
 */
package dev.elrorel.jbtviewer;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.elrorel.jbtviewer.compat.emi.JbtEmiPlugin;
import dev.elrorel.jbtviewer.compat.jei.JbtJeiPlugin;
import dev.elrorel.jbtviewer.fabric.JbtViewerFabric;
import dev.elrorel.jbtviewer.neoforge.JbtViewerNeoForge;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.stack.Comparison;
import dev.emi.emi.api.stack.EmiStack;

import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import mezz.jei.api.ingredients.subtypes.UidContext;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomModelData;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.junit.jupiter.api.Test;

class JbtViewerTest {

    private static final ResourceLocation TOOLS_TAB = ResourceLocation.fromNamespaceAndPath("jbtviewer", "tools");

    /**
     * A leading slash resolves the name from the classpath root, not this class's package; a
     * missing file gives null from getResourceAsStream, which the reader rejects with a
     * NullPointerException.
     */
    private static JsonObject json(String resource) {
        return JsonParser.parseReader(new InputStreamReader(JbtViewerTest.class.getResourceAsStream(resource))).getAsJsonObject();
    }

    /**
     * assertNotSame against the tab captured before the call proves this call registered a new tab
     * even if an earlier test left one; 15 is the catalog size, one stack per tool.
     */
    private static void assertTabReplaced(CreativeModeTab before) {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(TOOLS_TAB);
        assertNotSame(before, tab);
        assertEquals(15, tab.getDisplayItems().size());
    }

    /**
     * An unknown language key ends the test with NoSuchElementException from orElseThrow.
     */
    private static ItemStack build(String langKey) {
        return ToolDefinitions.buildStack(
                ToolDefinitions.TOOLS.stream().filter(t -> t.langKey().equals(langKey)).findFirst().orElseThrow());
    }

    @Test
    void buildsToolWithNameModelDataOrderedCustomDataAndDurability() {
        ItemStack trowel = build("jbt:iron_trowel");
        assertEquals(Component.translatableWithFallback("jbt:iron_trowel", "Iron Trowel").withStyle(s -> s.withItalic(false)),
                trowel.get(DataComponents.CUSTOM_NAME));
        assertEquals(new CustomModelData(102201), trowel.get(DataComponents.CUSTOM_MODEL_DATA));
        // CompoundTag keeps insertion order, so this string also fixes the key order: the general
        // trowel flag before the iron one.
        assertEquals("{jbt_trowel=true, jbt_trowel_iron=true}", trowel.get(DataComponents.CUSTOM_DATA).tag().toString());
        assertEquals(750, trowel.get(DataComponents.MAX_DAMAGE));
        assertEquals(0, trowel.get(DataComponents.DAMAGE));
    }

    @Test
    void buildsHardhatWithStackSizeAndHeadReachButNoCustomData() {
        ItemStack hardhat = build("jbt:hardhat");
        assertEquals(1, hardhat.get(DataComponents.MAX_STACK_SIZE));
        // Components never set read as null, so the hardhat gets neither custom data nor damage.
        assertNull(hardhat.get(DataComponents.CUSTOM_DATA));
        assertNull(hardhat.get(DataComponents.DAMAGE));
        // Pins the whole list: one entry adding 2.0 to block interaction range in the head slot,
        // with id jbtviewer:hardhat_reach.
        assertEquals("[Entry[attribute=minecraft:player.block_interaction_range, modifier=AttributeModifier[id=jbtviewer:hardhat_reach,"
                + " amount=2.0, operation=ADD_VALUE], slot=HEAD]]", hardhat.get(DataComponents.ATTRIBUTE_MODIFIERS).modifiers().toString());
    }

    @Test
    void recognisesToolsByBaseItemAndModelDataTogether() {
        assertTrue(ToolDefinitions.isJbtStack(build("jbt:magnet")));
        // 102201 is the trowel's model data and the ladder is itself a base item, so rejecting
        // this stack shows each model data counts only on its own base item.
        ItemStack trowelModelOnLadder = new ItemStack(Items.LADDER);
        trowelModelOnLadder.set(DataComponents.CUSTOM_MODEL_DATA, new CustomModelData(102201));
        assertFalse(ToolDefinitions.isJbtStack(trowelModelOnLadder));
        assertFalse(ToolDefinitions.isJbtStack(new ItemStack(Items.WARPED_FUNGUS_ON_A_STICK)));
        // List.copyOf keeps baseItems' iteration order, so this fixes which base items are used,
        // each once, and their order.
        assertEquals(List.of(Items.WARPED_FUNGUS_ON_A_STICK, Items.IRON_PICKAXE, Items.CARVED_PUMPKIN, Items.RABBIT_FOOT,
                Items.LADDER, Items.BUNDLE), List.copyOf(ToolDefinitions.baseItems()));
    }

    @Test
    void tabHasTitleKeyInLanguageFileWrenchIconAndFreshCatalogEachTime() {
        CreativeModeTab tab = JbtTab.configure(CreativeModeTab.builder()).build();
        assertEquals("itemGroup.jbtviewer.tools", tab.getDisplayName().key());
        assertTrue(json("/assets/jbtviewer/lang/en_us.json").has(tab.getDisplayName().key()));
        assertEquals(new CustomModelData(1022097), tab.getIconItem().get(DataComponents.CUSTOM_MODEL_DATA));
        List<ItemStack> shown = tab.getDisplayItems();
        assertEquals(15, shown.size());
        // getDisplayItems reruns the generator each call, so this shows the generator makes new
        // stacks every run rather than sharing them.
        assertNotSame(shown.get(0), tab.getDisplayItems().get(0));
    }

    @Test
    void fabricClientEntrypointRegistersTab() {
        JsonObject entrypoints = json("/fabric.mod.json").getAsJsonObject("entrypoints");
        assertEquals(JbtViewerFabric.class.getName(), entrypoints.getAsJsonArray("client").get(0).getAsString());
        CreativeModeTab before = BuiltInRegistries.CREATIVE_MODE_TAB.get(TOOLS_TAB);
        new JbtViewerFabric().onInitializeClient();
        assertTabReplaced(before);
    }

    @Test
    void neoForgeRegistersTabOnlyWhenModBusPostsRegisterEvent() {
        CreativeModeTab before = BuiltInRegistries.CREATIVE_MODE_TAB.get(TOOLS_TAB);
        IEventBus modBus = BusBuilder.builder().build();
        new JbtViewerNeoForge(modBus);
        // Constructing the mod class only adds a listener; the tab appears when RegisterEvent is
        // posted.
        assertSame(before, BuiltInRegistries.CREATIVE_MODE_TAB.get(TOOLS_TAB));
        modBus.post(new RegisterEvent());
        assertTabReplaced(before);
    }

    @Test
    void jeiSplitsOnlyCatalogToolsByModelData() {
        JbtJeiPlugin plugin = new JbtJeiPlugin();
        assertEquals("jbtviewer:jei", plugin.getPluginUid().toString());
        Map<Item, ISubtypeInterpreter<ItemStack>> interpreters = new HashMap<>();
        // Map.put matches registerSubtypeInterpreter's shape, so the map records each registered
        // interpreter by base item.
        plugin.registerItemSubtypes(interpreters::put);
        // A key set equals baseItems only if baseItems is a Set: exactly one interpreter per base
        // item.
        assertEquals(ToolDefinitions.baseItems(), interpreters.keySet());
        ISubtypeInterpreter<ItemStack> pickaxe = interpreters.get(Items.IRON_PICKAXE);
        ItemStack hammer = build("jbt:hammer");
        assertEquals(102211, pickaxe.getSubtypeData(hammer, UidContext.Ingredient));
        assertEquals("jbt:102211", pickaxe.getLegacyStringSubtypeInfo(hammer, UidContext.Ingredient));
        ItemStack otherModel = new ItemStack(Items.IRON_PICKAXE);
        otherModel.set(DataComponents.CUSTOM_MODEL_DATA, new CustomModelData(7));
        // Model data 7 is no tool's, so the same interpreter gives null and an empty string: only
        // catalog tools are split.
        assertNull(pickaxe.getSubtypeData(otherModel, UidContext.Ingredient));
        assertEquals("", pickaxe.getLegacyStringSubtypeInfo(otherModel, UidContext.Ingredient));
    }

    @Test
    void emiComparesByModelDataAndIndexesEachTool() {
        EmiRegistry registry = new EmiRegistry(new HashMap<>(), new ArrayList<>());
        new JbtEmiPlugin().register(registry);
        assertEquals(ToolDefinitions.baseItems(), registry.comparisons().keySet());
        List<EmiStack> stacks = registry.stacks();
        assertEquals(15, stacks.size());
        Comparison fungus = registry.comparisons().get(Items.WARPED_FUNGUS_ON_A_STICK);
        // Stacks 0 and 1 differ by model data, while a freshly built first tool matches stack 0:
        // comparison goes by data, not identity, and the index follows buildAll's order.
        assertFalse(fungus.compare(stacks.get(0), stacks.get(1)));
        assertTrue(fungus.compare(stacks.get(0), EmiStack.of(ToolDefinitions.buildAll().get(0))));
    }
}
