/*
 * Provides a furnace block that keeps the vanilla furnace block's behaviour but swaps in the
 * Insanium furnace block entity. It opens that entity as the player's menu. It ticks the entity
 * only on the server and drops its contents when the block is replaced by a different block. Its
 * tooltip works out speed and fuel percentages from the block entity's scaled cook time.
 */
package com.mm115926.maimprovements.machine.furnace;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class InsaniumFurnaceBlock extends AbstractFurnaceBlock {
    public InsaniumFurnaceBlock() {
        // Copies every block property from an existing vanilla block rather than defining its own.
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50094_));
    }

    /**
     * The instanceof check means nothing opens, and no stat is counted, if the tile at pos is
     * missing or of another type.
     */
    protected void m_7137_(Level level, BlockPos pos, Player player) {
        BlockEntity tile = level.m_7702_(pos);
        if (tile instanceof InsaniumFurnaceBlockEntity) {
            player.m_5893_((InsaniumFurnaceBlockEntity) tile);
            player.m_36220_(Stats.f_12966_);
        }
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new InsaniumFurnaceBlockEntity(pos, state);
    }

    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state,
            BlockEntityType<T> type) {
        // Returns no ticker on the client. On the server it attaches one only when the requested
        // type is the furnace's registered type, and that match is what lets the lambda cast the
        // tile.
        return level.m_5776_() ? null
                : m_152132_(type,
                        FurnaceRegistry.FURNACE_BLOCK_ENTITY.get(),
                        (tickLevel, tickPos, tickState, tickTile) -> InsaniumFurnaceBlockEntity.tick(tickLevel, tickPos,
                                tickState, (InsaniumFurnaceBlockEntity) tickTile));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Lit and unlit states keep the same block, so toggling them must not spill items; only a
        // real block change drops the inventory.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity tile = level.m_7702_(pos);
            if (tile instanceof InsaniumFurnaceBlockEntity) {
                Containers.m_19002_(level, pos, (InsaniumFurnaceBlockEntity) tile);
            }
        }
        // The base class removal runs after the items have been dropped.
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    /**
     * The values come only from the static multipliers, never from a placed block entity: 200 ×
     * 0.002 = 0.4, which truncates to 0 and is raised to 1 tick.
     */
    @Override
    public void m_5871_(ItemStack stack, BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
        // Ticks per item and items per coal (80 burn ticks) compared with a vanilla furnace (200 ticks, 8 items)
        double cookTicks = InsaniumFurnaceBlockEntity.scaledCookTime(200);
        // With cookTicks 1: (200 - 1) / 1 * 100 = 19900, ceiled, plus 100 gives 20000%.
        int cookingSpeed = (int) (Math.ceil((200.0 - cookTicks) / cookTicks * 100.0) + 100.0);
        // 80 burn ticks / 1 tick per item = 80 items per coal.
        double itemsPerCoal = 80.0 / cookTicks;
        // (80 - 8) / 8 * 100 = 900, plus 100 gives 1000%.
        int fuelEfficiency = (int) (Math.ceil((itemsPerCoal - 8.0) / 8.0 * 100.0) + 100.0);
        // The percentage goes in as a literal argument to the translated line.
        tooltip.add(Component.m_237110_("tooltip.mysticalagricultureimprovements.cooking_speed",
                Component.m_237113_(cookingSpeed + "%")));
        tooltip.add(Component.m_237110_("tooltip.mysticalagricultureimprovements.fuel_efficiency",
                Component.m_237113_(fuelEfficiency + "%")));
    }
}
