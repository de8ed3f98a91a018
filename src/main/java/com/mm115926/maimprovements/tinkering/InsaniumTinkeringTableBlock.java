/*
 * Defines the table block. It creates an InsaniumTinkeringTableBlockEntity for each placed table
 * and opens that entity's menu on the server when a player uses the block. It spills the entity's
 * stacks when the block is replaced by a different block, and it gives every state the same
 * top-and-legs shape. The block entity holds all the items, and the block looks it up in the level
 * at the position each time it needs it.
 */
package com.mm115926.maimprovements.tinkering;

import com.blakebr0.cucumber.block.BaseTileEntityBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

/**
 * Table block whose block entity holds a tinkerable and its augments.
 */
public class InsaniumTinkeringTableBlock extends BaseTileEntityBlock {
    /**
     * A table top on four corner legs, so it is not a full block.
     */
    public static final VoxelShape TABLE_SHAPE = Shapes.m_83124_(
            Block.m_49796_(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D),
            Block.m_49796_(0.0D, 0.0D, 0.0D, 3.0D, 12.0D, 3.0D),
            Block.m_49796_(13.0D, 0.0D, 0.0D, 16.0D, 12.0D, 3.0D),
            Block.m_49796_(0.0D, 0.0D, 13.0D, 3.0D, 12.0D, 16.0D),
            Block.m_49796_(13.0D, 0.0D, 13.0D, 16.0D, 12.0D, 16.0D));

    public InsaniumTinkeringTableBlock() {
        super(Material.f_76279_, SoundType.f_56743_, 3.5F, 3.5F, true);
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Called once for each placed block, so every table has its own block entity and
        // inventory.
        return new InsaniumTinkeringTableBlockEntity(pos, state);
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        // The menu opens only on the server; the client still returns SUCCESS so the hand swing
        // plays.
        if (!level.m_5776_() && level.m_7702_(pos) instanceof InsaniumTinkeringTableBlockEntity tile) {
            // The block entity is passed as the menu provider, and the position is sent along so
            // the client side can find the same table.
            NetworkHooks.openScreen((ServerPlayer) player, tile, pos);
        }

        return InteractionResult.SUCCESS;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // The tool and augments spill only when the block is replaced by a different block.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity tile = level.m_7702_(pos);
            if (tile instanceof InsaniumTinkeringTableBlockEntity) {
                // This runs before the super call, so the block entity is still in the level when
                // its stacks are read and dropped at pos.
                Containers.m_19010_(level, pos, ((InsaniumTinkeringTableBlockEntity) tile).getInventory()
                        .getStacks());
            }
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @SuppressWarnings("deprecation")
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Every state and context gets the same shape: a full-width top from height 12 to 16, with
        // four 3-by-3 legs below it at the corners.
        return TABLE_SHAPE;
    }
}
