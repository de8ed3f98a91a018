// Stand-in for Minecraft: a world of block states, block entities and entities, kept by position.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements BlockGetter {
    private final boolean clientSide;
    protected final Map<BlockPos, BlockState> blocks;
    protected final Map<BlockPos, BlockEntity> blockEntities;
    protected final List<Entity> entities;
    /** Where a block entity changed since the world was last saved (the chunks' unsaved flag). */
    public final Set<BlockPos> unsaved = new HashSet<>();

    /** A new, empty world. */
    protected Level(boolean clientSide) {
        this(clientSide, new HashMap<>(), new HashMap<>(), new ArrayList<>());
    }

    /** Another view of the same world. */
    protected Level(boolean clientSide, Level world) {
        this(clientSide, world.blocks, world.blockEntities, world.entities);
    }

    private Level(boolean clientSide, Map<BlockPos, BlockState> blocks, Map<BlockPos, BlockEntity> blockEntities,
            List<Entity> entities) {
        this.clientSide = clientSide;
        this.blocks = blocks;
        this.blockEntities = blockEntities;
        this.entities = entities;
    }

    public boolean m_5776_() {
        return this.clientSide;
    }

    public abstract RecipeManager m_7465_();

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return this.blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return this.blockEntities.get(pos);
    }

    /**
     * Sets the state; the old block hears of it through m_6810_, and a block entity is made for a new
     * entity block. Flags are accepted and ignored: there are no neighbours or clients to update.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) {
            return false;
        }
        if (state.isAir()) {
            this.blocks.remove(pos);
        } else {
            this.blocks.put(pos, state);
        }
        // The old block's m_6810_ runs on client-side levels too, whereas Minecraft calls it only
        // on the server and, on the client, drops a changed block's block entity directly.
        old.m_60734_().m_6810_(old, this, pos, state, false);
        BlockEntity blockEntity = this.blockEntities.get(pos);
        if (blockEntity != null) {
            blockEntity.setBlockState(state);
        } else if (state.m_60734_() instanceof EntityBlock entityBlock) {
            blockEntity = entityBlock.m_142194_(pos, state);
            if (blockEntity != null) {
                blockEntity.setLevel(this);
                this.blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity removed = this.blockEntities.remove(pos);
        if (removed != null) {
            removed.m_7651_();
        }
    }

    /**
     * Every entity is accepted here; Minecraft's server level refuses one whose UUID is already in
     * the world.
     */
    public boolean m_7967_(Entity entity) {
        this.entities.add(entity);
        return true;
    }

    public List<Entity> getAllEntities() {
        return List.copyOf(this.entities);
    }

    /** blockEntityChanged: what setChanged leaves for the next save. */
    public void m_151543_(BlockPos pos) {
        this.unsaved.add(pos);
    }
}
