/*
 * Provides a horizontally facing machine block on a library base block, with the reprocessor block
 * entity attached. Using it on the server opens that entity's screen. Replacing it with another
 * block spills its inventory. Placement, rotation and mirroring all act on the FACING property.
 * The tooltip shows the entity's static operation time, fuel usage and fuel capacity, and ticking
 * is handed to the entity only through the server ticker.
 */
package com.mm115926.maimprovements.machine.reprocessor;

import com.blakebr0.cucumber.block.BaseTileEntityBlock;

import java.text.NumberFormat;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class InsaniumReprocessorBlock extends BaseTileEntityBlock {
    /**
     * Assigned in the static block, which runs at class initialisation before any constructor, so
     * the constructor can already use it.
     */
    private static final DirectionProperty FACING;

    public InsaniumReprocessorBlock() {
        super(Material.f_76279_, SoundType.f_56743_, 3.5F, 3.5F, true);
        // North is the default facing until placement picks a direction.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new InsaniumReprocessorBlockEntity(pos, state);
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        // The screen opens only on the server and only when the tile at pos is the reprocessor
        // entity; on the server the player is a ServerPlayer, so the cast holds.
        if (!level.m_5776_() && level.m_7702_(pos) instanceof InsaniumReprocessorBlockEntity tile) {
            NetworkHooks.openScreen((ServerPlayer) player, tile, pos);
        }

        // Returns SUCCESS on both sides even when nothing opened, so the click always counts as
        // handled.
        return InteractionResult.SUCCESS;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // State changes within the same block keep the inventory; only a real block change spills
        // getStacks().
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity tile = level.m_7702_(pos);
            if (tile instanceof InsaniumReprocessorBlockEntity) {
                Containers.m_19010_(level, pos, ((InsaniumReprocessorBlockEntity) tile).getInventory()
                        .getStacks());
            }

        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // The front faces the opposite of the placer's horizontal direction, that is, towards the
        // player.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror is turned into a rotation of the current facing and applied to the whole
        // state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    /**
     * FACING must be declared here, or the constructor's default state could not set it.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    /**
     * Shows the block entity's constants; nothing is read from a placed block entity.
     */
    public void m_5871_(ItemStack stack, BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237110_("tooltip.mysticalagricultureimprovements.machine_speed",
                stat(InsaniumReprocessorBlockEntity.OPERATION_TIME)));
        tooltip.add(Component.m_237110_("tooltip.mysticalagricultureimprovements.machine_fuel_rate",
                stat(InsaniumReprocessorBlockEntity.FUEL_USAGE)));
        tooltip.add(Component.m_237110_("tooltip.mysticalagricultureimprovements.machine_fuel_capacity",
                stat(InsaniumReprocessorBlockEntity.FUEL_CAPACITY)));
    }

    /**
     * The entity's tick runs only when the requested type is the registered reprocessor type,
     * which is also what lets the lambda cast the tile.
     */
    protected <T extends BlockEntity> BlockEntityTicker<T> getServerTicker(Level level, BlockState state,
            BlockEntityType<T> type) {
        return createTicker(type, ReprocessorRegistry.REPROCESSOR_BLOCK_ENTITY.get(),
                (tickLevel, tickPos, tickState, tickTile) -> InsaniumReprocessorBlockEntity.tick(tickLevel, tickPos,
                        tickState, (InsaniumReprocessorBlockEntity) tickTile));
    }

    /**
     * Uses the default locale's grouping, so 1000 shows as "1,000" in an English locale.
     */
    private static Component stat(int value) {
        return Component.m_237113_(NumberFormat.getInstance().format(value)).m_130940_(ChatFormatting.DARK_PURPLE);
    }

    static {
        FACING = HorizontalDirectionalBlock.f_54117_;
    }
}
