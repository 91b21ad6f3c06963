// Stand-in for Minecraft's compound NBT tag: named values in insertion order.
package net.minecraft.nbt;

import java.util.LinkedHashMap;

/**
 * Prints as a map in insertion order; Minecraft's tag prints SNBT.
 */
public final class CompoundTag extends LinkedHashMap<String, Object> {
    public void putBoolean(String key, boolean value) {
        put(key, value);
    }
}
