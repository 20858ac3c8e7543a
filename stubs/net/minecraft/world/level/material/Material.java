// Stand-in for Minecraft.
package net.minecraft.world.level.material;

/**
 * Keeps only a name, none of Minecraft's material properties.
 */
public record Material(String name) {
    public static final Material f_76278_ = new Material("f_76278_");
}
