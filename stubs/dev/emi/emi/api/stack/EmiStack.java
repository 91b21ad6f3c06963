// Stand-in for EMI's stack: an item stack in EMI's index.
package dev.emi.emi.api.stack;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;

public record EmiStack(ItemStack itemStack) {
    public static EmiStack of(ItemStack stack) {
        return new EmiStack(stack);
    }

    public <T> T get(DataComponentType<T> type) {
        return itemStack.get(type);
    }
}
