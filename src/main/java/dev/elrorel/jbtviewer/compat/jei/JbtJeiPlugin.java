/*
 * Registers one shared subtype interpreter on each vanilla base item that carries a tool, so JEI
 * shows stacks with different model data as separate entries. Both interpreter methods go through
 * modelDataOf, which gives a value only for stacks that match a catalog tool.
 */
package dev.elrorel.jbtviewer.compat.jei;

import dev.elrorel.jbtviewer.ToolDefinitions;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import mezz.jei.api.ingredients.subtypes.UidContext;
import mezz.jei.api.registration.ISubtypeRegistration;

import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomModelData;

import org.jetbrains.annotations.Nullable;

/**
 * JEI compatibility for the JBT tools. Each base item gets an interpreter that tells the tools
 * apart by their custom model data.
 */
@JeiPlugin
public final class JbtJeiPlugin implements IModPlugin {

    private static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath(ToolDefinitions.MODID, "jei");

    @Override
    public ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerItemSubtypes(ISubtypeRegistration registration) {
        ISubtypeInterpreter<ItemStack> interpreter = new ISubtypeInterpreter<>() {
            @Override
            public @Nullable Object getSubtypeData(ItemStack stack, UidContext context) {
                // Stacks that are not tools yield null and report no subtype data.
                return modelDataOf(stack);
            }

            @Override
            public String getLegacyStringSubtypeInfo(ItemStack stack, UidContext context) {
                Integer data = modelDataOf(stack);
                // Stacks that are not tools give the empty string; a tool gives jbt: plus its
                // value, for example jbt:102205 for the hardhat.
                return data == null ? "" : "jbt:" + data;
            }
        };
        for (Item base : ToolDefinitions.baseItems()) {
            registration.registerSubtypeInterpreter(base, interpreter);
        }
    }

    private static @Nullable Integer modelDataOf(ItemStack stack) {
        // The catalog check comes first, so an unrelated stack of a base item, such as a pickaxe
        // carrying some other model data value, gets no subtype data.
        if (!ToolDefinitions.isJbtStack(stack)) {
            return null;
        }
        // The component is read again only to return its value; isJbtStack has already confirmed
        // it is present.
        CustomModelData cmd = stack.get(DataComponents.CUSTOM_MODEL_DATA);
        return cmd == null ? null : cmd.value();
    }
}
