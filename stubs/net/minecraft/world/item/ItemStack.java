// Stand-in for Minecraft's item stack: an item and its data components.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;

public final class ItemStack {

    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components.put(type, value);
    }

    /**
     * Unset components give null; Minecraft falls back to the item's defaults.
     */
    public <T> T get(DataComponentType<T> type) {
        return (T) components.get(type);
    }

    @Override
    public String toString() {
        return item.id() + components;
    }
}
