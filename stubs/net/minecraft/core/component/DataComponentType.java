// Stand-in for Minecraft's data component type: a named, typed key on an item stack.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
    @Override
    public String toString() {
        return name;
    }
}
