// Stand-in for Minecraft's attribute list: the attribute the mod modifies, by id.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final String BLOCK_INTERACTION_RANGE = "minecraft:player.block_interaction_range";
}
