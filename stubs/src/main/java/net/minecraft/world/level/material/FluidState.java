// Stand-in for Minecraft: a fluid at a position.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
    private final Fluid fluid;

    FluidState(Fluid fluid) {
        this.fluid = fluid;
    }

    public Fluid getType() {
        return this.fluid;
    }

    /** The block state this fluid stands as in the world. */
    public BlockState m_76188_() {
        return this.fluid.m_5804_(this);
    }
}
