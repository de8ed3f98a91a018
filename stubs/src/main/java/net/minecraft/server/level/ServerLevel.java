// Stand-in for Minecraft: the server's world, which ticks its block entities.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public RecipeManager m_7465_() {
        return this.server.m_129894_();
    }

    /** One game tick: every block entity's ticker, as its block gives it. */
    public void tick() {
        for (BlockEntity blockEntity : List.copyOf(this.blockEntities.values())) {
            if (!blockEntity.m_58901_()) {
                tick(blockEntity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tick(T blockEntity) {
        // Minecraft binds a ticker to each block entity when it is set and checks that its type
        // suits the block state, but this stub asks the block for a ticker on every tick without
        // that check.
        BlockState state = m_8055_(blockEntity.m_58899_());
        if (state.m_60734_() instanceof EntityBlock block) {
            BlockEntityTicker<T> ticker = block.m_142354_(this, state, (BlockEntityType<T>) blockEntity.getType());
            if (ticker != null) {
                ticker.tick(this, blockEntity.m_58899_(), state, blockEntity);
            }
        }
    }
}
