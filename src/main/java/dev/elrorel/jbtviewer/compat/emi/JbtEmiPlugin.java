package dev.elrorel.jbtviewer.compat.emi;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.stack.Comparison;
import dev.emi.emi.api.stack.EmiStack;
import dev.elrorel.jbtviewer.ToolDefinitions;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomModelData;

/**
 * EMI compatibility for the JBT tools. Indexes a stack per tool.
 */
@EmiEntrypoint
public final class JbtEmiPlugin implements EmiPlugin {

    @Override
    public void register(EmiRegistry registry) {
        // Compare by model data so tools sharing a vanilla base item stay distinct.
        Comparison byModelData = Comparison.compareData(stack -> {
            CustomModelData cmd = stack.get(DataComponents.CUSTOM_MODEL_DATA);
            return cmd == null ? null : cmd.value();
        });
        for (Item base : ToolDefinitions.baseItems()) {
            // This comparison becomes the default for the whole base item, including non-JBT
            // stacks of it.
            registry.setDefaultComparison(base, byModelData);
        }
        for (ItemStack stack : ToolDefinitions.buildAll()) {
            registry.addEmiStack(EmiStack.of(stack));
        }
    }
}
