// Stand-in for Minecraft: a registry key, named by its id.
package net.minecraft.core;

public record Registry<T>(String id) {
    public static final Registry<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> f_122881_ = new Registry<>("minecraft:worldgen/configured_feature");
    public static final Registry<net.minecraft.world.level.levelgen.placement.PlacedFeature> f_194567_ = new Registry<>("minecraft:worldgen/placed_feature");
}
