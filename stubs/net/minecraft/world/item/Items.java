// Stand-in for Minecraft's item list: the base items the mod uses.
package net.minecraft.world.item;

/**
 * Items here are records equal by id; Minecraft's compare by identity.
 */
public final class Items {
    public static final Item WARPED_FUNGUS_ON_A_STICK = new Item("minecraft:warped_fungus_on_a_stick");
    public static final Item IRON_PICKAXE = new Item("minecraft:iron_pickaxe");
    public static final Item CARVED_PUMPKIN = new Item("minecraft:carved_pumpkin");
    public static final Item RABBIT_FOOT = new Item("minecraft:rabbit_foot");
    public static final Item LADDER = new Item("minecraft:ladder");
    public static final Item BUNDLE = new Item("minecraft:bundle");
}
