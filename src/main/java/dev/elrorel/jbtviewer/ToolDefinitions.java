/*
 * Holds the fixed catalog of JBT tools and turns each entry into a vanilla ItemStack that carries
 * name, model data, custom data, durability, stack size and attribute components. buildStack is
 * where all components are applied; buildAll, iconStack and the creative tab go through it, so
 * each call yields new stacks. baseItems and isJbtStack read the same list to tell the viewer
 * plugins which vanilla items carry tools and whether a given stack matches one. A tool is
 * identified by the pair of base item and model data value, not by the value alone.
 */
package dev.elrorel.jbtviewer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.CustomModelData;
import net.minecraft.world.item.component.ItemAttributeModifiers;

import org.jetbrains.annotations.Nullable;

/**
 * Single source of truth for the JBT tool catalog: the creative tab builds {@link ItemStack}s from
 * these, and the JEI and EMI plugins subscribe to the same base items.
 */
public final class ToolDefinitions {

    /**
     * Namespace shared by the mod annotation, the tab register, the JEI plugin id and the hardhat
     * modifier id.
     */
    public static final String MODID = "jbtviewer";

    private ToolDefinitions() {}

    /**
     * @param base the vanilla item carrying the model predicate.
     * @param customModelData the custom model data value identifying the tool.
     * @param langKey translation key used for the display name.
     * @param fallback English text shown if the key is missing at resolve time.
     * @param maxDamage optional override of {@code MAX_DAMAGE} (and stamps {@code DAMAGE = 0}).
     * @param maxStackSize optional override of {@code MAX_STACK_SIZE}.
     * @param customData booleans stored on {@code CUSTOM_DATA}.
     * @param reachModifier block-interaction reach bonus while in the head slot.
     */
    public record Tool(
            Item base,
            int customModelData,
            String langKey,
            String fallback,
            @Nullable Integer maxDamage,
            @Nullable Integer maxStackSize,
            Map<String, Boolean> customData,
            boolean reachModifier) {}

    // Builds an ordered map from alternating key/value arguments.
    private static Map<String, Boolean> data(Object... kv) {
        // Insertion order is kept, so tag entries are written in the order the arguments were
        // given.
        Map<String, Boolean> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            // Arguments must alternate a String key and a Boolean value; an odd count puts kv[i +
            // 1] out of range, and a wrong type fails the cast.
            m.put((String) kv[i], (Boolean) kv[i + 1]);
        }
        return m;
    }

    /**
     * Within each base item the model data values differ, so the base/value pair picks out one
     * tool; for example 1022095 appears on the rabbit foot, the fungus stick and the bundle, which
     * stay apart. List order is the order shown in the tab and the viewers.
     */
    public static final List<Tool> TOOLS = List.of(
            new Tool(Items.WARPED_FUNGUS_ON_A_STICK, 102201, "jbt:iron_trowel", "Iron Trowel",
                    750, null, data("jbt_trowel", true, "jbt_trowel_iron", true), false),
            new Tool(Items.WARPED_FUNGUS_ON_A_STICK, 102203, "jbt:diamond_trowel", "Diamond Trowel",
                    4500, null, data("jbt_trowel", true, "jbt_trowel_diamond", true), false),
            new Tool(Items.WARPED_FUNGUS_ON_A_STICK, 102202, "jbt:iron_chisel", "Iron Chisel",
                    350, null, data("jbt_chisel", true, "jbt_chisel_iron", true), false),
            new Tool(Items.WARPED_FUNGUS_ON_A_STICK, 102204, "jbt:diamond_chisel", "Diamond Chisel",
                    2100, null, data("jbt_chisel", true, "jbt_chisel_diamond", true), false),
            new Tool(Items.IRON_PICKAXE, 102211, "jbt:hammer", "Hammer",
                    1800, null, data("jbt_hammer", true), false),
            new Tool(Items.WARPED_FUNGUS_ON_A_STICK, 1022097, "jbt:wrench", "Block Wrench",
                    5000, null, data("jbt_wrench", true), false),
            new Tool(Items.CARVED_PUMPKIN, 102205, "jbt:hardhat", "Hardhat",
                    null, 1, Map.of(), true),
            new Tool(Items.WARPED_FUNGUS_ON_A_STICK, 1022091, "jbt:flask", "Experience Flask",
                    null, null, data("jbt_flask", true), false),
            new Tool(Items.WARPED_FUNGUS_ON_A_STICK, 102209, "jbt:grass", "Grass Starter",
                    10, null, data("jbt_grass", true), false),
            new Tool(Items.RABBIT_FOOT, 1022095, "jbt:magnet", "Item Magnet",
                    null, 1, data("jbt_magnet", true), false),
            new Tool(Items.WARPED_FUNGUS_ON_A_STICK, 102207, "jbt:bag", "Mob Bag",
                    null, null, data("jbt_bag", true), false),
            new Tool(Items.LADDER, 1022099, "jbt:ladder", "Rope Ladder",
                    null, null, data("jbt_ladder", true), false),
            new Tool(Items.WARPED_FUNGUS_ON_A_STICK, 1022095, "jbt:tape", "Tape Measure",
                    null, null, data("jbt_tape", true, "jbt_tape_open", false), false),
            new Tool(Items.WARPED_FUNGUS_ON_A_STICK, 102206, "jbt:bucket", "Void Bucket",
                    null, null, data("jbt_bucket", true), false),
            new Tool(Items.BUNDLE, 1022095, "jbt:bundle", "Void Bundle",
                    null, null, data("jbt_bundle", true), false));

    public static ItemStack buildStack(Tool tool) {
        ItemStack stack = new ItemStack(tool.base());
        // Custom names render in italics by default, so the style resets that; the fallback text
        // shows when the key has no translation.
        stack.set(DataComponents.CUSTOM_NAME, Component.translatableWithFallback(tool.langKey(), tool.fallback())
                .withStyle(style -> style.withItalic(false)));
        stack.set(DataComponents.CUSTOM_MODEL_DATA, new CustomModelData(tool.customModelData()));
        // Tools with an empty map, such as the hardhat, get no CUSTOM_DATA component at all rather
        // than an empty tag.
        if (!tool.customData().isEmpty()) {
            CompoundTag tag = new CompoundTag();
            // Each map entry becomes a boolean tag entry; for example the tape writes jbt_tape =
            // true and jbt_tape_open = false.
            tool.customData().forEach(tag::putBoolean);
            stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        }
        if (tool.maxDamage() != null) {
            // The maximum and DAMAGE are set together, so a new stack starts at zero damage
            // against the new maximum; for example the iron trowel has 750 uses left.
            stack.set(DataComponents.MAX_DAMAGE, tool.maxDamage());
            stack.set(DataComponents.DAMAGE, 0);
        }
        if (tool.maxStackSize() != null) {
            stack.set(DataComponents.MAX_STACK_SIZE, tool.maxStackSize());
        }
        // Only the hardhat sets this flag: worn in the head slot, it adds 2.0 to block interaction
        // range under the id jbtviewer:hardhat_reach.
        if (tool.reachModifier()) {
            stack.set(
                    DataComponents.ATTRIBUTE_MODIFIERS,
                    ItemAttributeModifiers.builder()
                            .add(
                                    Attributes.BLOCK_INTERACTION_RANGE,
                                    new AttributeModifier(
                                            ResourceLocation.fromNamespaceAndPath(MODID, "hardhat_reach"),
                                            2.0,
                                            AttributeModifier.Operation.ADD_VALUE),
                                    EquipmentSlotGroup.HEAD)
                            .build());
        }
        return stack;
    }

    /**
     * Builds one new stack per tool in TOOLS order, into a list owned by the caller.
     */
    public static List<ItemStack> buildAll() {
        List<ItemStack> stacks = new ArrayList<>(TOOLS.size());
        for (Tool tool : TOOLS) {
            stacks.add(buildStack(tool));
        }
        return stacks;
    }

    /**
     * Looks up the wrench by its translation key and falls back to the first catalog entry, the
     * iron trowel, if no tool has that key.
     */
    public static ItemStack iconStack() {
        for (Tool tool : TOOLS) {
            if (tool.langKey().equals("jbt:wrench")) {
                return buildStack(tool);
            }
        }
        return buildStack(TOOLS.get(0));
    }

    /** Distinct vanilla base items — one JEI/EMI subtype scope each. */
    public static Set<Item> baseItems() {
        // The LinkedHashSet drops repeats and keeps first-seen order, so the current list yields
        // six items, starting with the warped fungus on a stick.
        Set<Item> items = new LinkedHashSet<>();
        for (Tool tool : TOOLS) {
            items.add(tool.base());
        }
        return items;
    }

    /**
     * Matches on base item and model data only; name and custom data are ignored, so any stack of
     * a tool's base item that carries that value counts.
     */
    public static boolean isJbtStack(ItemStack stack) {
        CustomModelData cmd = stack.get(DataComponents.CUSTOM_MODEL_DATA);
        // A stack without model data can never match, because every built tool stack carries one.
        if (cmd == null) {
            return false;
        }
        for (Tool tool : TOOLS) {
            if (tool.base() == stack.getItem() && tool.customModelData() == cmd.value()) {
                return true;
            }
        }
        return false;
    }
}
