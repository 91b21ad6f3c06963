// Stand-in for EMI's plugin registry: default comparisons and the stacks of EMI's index.
package dev.emi.emi.api;

import java.util.List;
import java.util.Map;

import dev.emi.emi.api.stack.Comparison;
import dev.emi.emi.api.stack.EmiStack;
import net.minecraft.world.item.Item;

public record EmiRegistry(Map<Item, Comparison> comparisons, List<EmiStack> stacks) {
    public void setDefaultComparison(Item key, Comparison comparison) {
        comparisons.put(key, comparison);
    }

    public void addEmiStack(EmiStack stack) {
        stacks.add(stack);
    }
}
