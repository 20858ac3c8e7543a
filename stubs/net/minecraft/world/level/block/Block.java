// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final BlockBehaviour.Properties properties;

    public Block(BlockBehaviour.Properties properties) {
        this.properties = properties;
    }

    /**
     * New state per call; Minecraft keeps one default.
     */
    public BlockState m_49966_() {
        return new BlockState(this);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + properties + "]";
    }
}
