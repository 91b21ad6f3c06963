package dev.elrorel.jbtviewer.fabric;

import dev.elrorel.jbtviewer.JbtTab;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;

public final class JbtViewerFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // The shared JbtTab.configure sets up the Fabric builder, so tab settings live in one
        // place rather than per loader.
        class_1761 tab = JbtTab.configure(FabricItemGroup.builder()).method_47324();
        // Registered under "jbtviewer:tools"; renaming either part changes the registry key.
        net.minecraft.class_2378.method_10230(net.minecraft.class_7923.field_44687, net.minecraft.class_2960.method_60655("jbtviewer", "tools"), tab);
    }
}
