// Stand-in for Minecraft: one placement step.
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {
}
