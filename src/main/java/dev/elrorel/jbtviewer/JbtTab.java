/*
 * Fills a creative tab builder with the tools title, the wrench icon from the catalog and every
 * catalog stack.
 */
package dev.elrorel.jbtviewer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;

/**
 * Shared builder for the single JBT tools creative tab.
 */
public final class JbtTab {

    private JbtTab() {}

    /**
     * Returns the same builder so the caller can chain build(); the display lambda calls buildAll
     * each time it runs, so the tab always gets freshly built stacks.
     */
    public static CreativeModeTab.Builder configure(CreativeModeTab.Builder builder) {
        return builder
                .title(Component.translatable("itemGroup.jbtviewer.tools"))
                .icon(ToolDefinitions::iconStack)
                .displayItems((params, output) -> ToolDefinitions.buildAll().forEach(output::accept));
    }
}
