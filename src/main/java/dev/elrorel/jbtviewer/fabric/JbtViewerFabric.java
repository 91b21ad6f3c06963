/*
 * Creates a creative-mode tab during Fabric client startup by passing Fabric's item group builder
 * through shared tab setup, then adds the built tab to the game's creative tab registry.
 */
package dev.elrorel.jbtviewer.fabric;

import dev.elrorel.jbtviewer.JbtTab;
import dev.elrorel.jbtviewer.ToolDefinitions;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

public final class JbtViewerFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // JbtTab.configure works on the Fabric builder, and build() is called on what it returns.
        CreativeModeTab tab = JbtTab.configure(FabricItemGroup.builder()).build();
        // The registry id combines the ToolDefinitions.MODID namespace with the path "tools".
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, ResourceLocation.fromNamespaceAndPath(ToolDefinitions.MODID, "tools"), tab);
    }
}
