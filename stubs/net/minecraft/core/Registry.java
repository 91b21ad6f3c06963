// Stand-in for Minecraft's registry: values by id.
package net.minecraft.core;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;

public final class Registry<T> extends HashMap<ResourceLocation, T> {
    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        // Replaces any value under the id; Minecraft's registries reject a duplicate id.
        registry.put(id, value);
        return value;
    }
}
