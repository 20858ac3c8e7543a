// Stand-in for Minecraft: a block that drops experience in the given range when mined.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DropExperienceBlock extends Block {
    public final UniformInt xpRange;

    public DropExperienceBlock(BlockBehaviour.Properties properties) {
        this(properties, UniformInt.m_146622_(0, 0));
    }

    public DropExperienceBlock(BlockBehaviour.Properties properties, UniformInt xpRange) {
        super(properties);
        this.xpRange = xpRange;
    }

    @Override
    public String toString() {
        return super.toString() + "[xpRange=" + xpRange + "]";
    }
}
