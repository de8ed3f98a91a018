// Stand-in for Minecraft: a fluid, with its bucket and the block it stands as.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Fluid {
    private final FluidState defaultState = new FluidState(this);

    public abstract Item m_6859_();

    public FluidState m_76145_() {
        return this.defaultState;
    }

    protected abstract BlockState m_5804_(FluidState state);
}
