// Stand-in for Minecraft.
package net.minecraft.world.item;

/**
 * This stub's tab is only a name, with no icon or items.
 */
public record CreativeModeTab(String name) {
    public static final CreativeModeTab f_40749_ = new CreativeModeTab("f_40749_");
}
