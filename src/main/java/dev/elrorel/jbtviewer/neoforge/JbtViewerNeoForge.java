/*
 * Registers the mod's one creative tab, jbtviewer:tools, built by JbtTab, through a deferred
 * register attached to the mod event bus.
 */
package dev.elrorel.jbtviewer.neoforge;

import dev.elrorel.jbtviewer.JbtTab;
import dev.elrorel.jbtviewer.ToolDefinitions;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Registers the creative tab. */
@Mod(ToolDefinitions.MODID)
public final class JbtViewerNeoForge {

    private static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, ToolDefinitions.MODID);

    static {
        // The entry is added in the static block, so it is already in place when the constructor
        // attaches the register to the bus.
        TABS.register("tools", () -> JbtTab.configure(CreativeModeTab.builder()).build());
    }

    public JbtViewerNeoForge(IEventBus modBus) {
        // Attaching to the mod bus lets the deferred entry register when the creative tab registry
        // is filled.
        TABS.register(modBus);
    }
}
