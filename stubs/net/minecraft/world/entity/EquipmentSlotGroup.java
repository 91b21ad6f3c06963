// Stand-in for Minecraft's equipment slot groups.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup { HEAD }
