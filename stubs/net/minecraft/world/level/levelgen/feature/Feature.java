// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

/**
 * Only a name here; unlike Minecraft's Feature, it cannot place anything.
 */
public record Feature<C>(String name) {
    public static final Feature<OreConfiguration> f_65731_ = new Feature<>("f_65731_");
}
