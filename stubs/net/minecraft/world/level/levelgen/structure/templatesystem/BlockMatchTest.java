// Stand-in for Minecraft: matches the blocks that an ore vein replaces.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Block;

public record BlockMatchTest(Block block) {
}
