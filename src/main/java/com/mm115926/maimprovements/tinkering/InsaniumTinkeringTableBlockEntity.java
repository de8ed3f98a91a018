/*
 * Block entity for the tinkering table that owns a four-slot item handler: slot 0 accepts only
 * ITinkerable items and slots 1 to 3 only IAugmentProvider items, each holding one item by
 * default. It opens InsaniumTinkeringTableMenu directly over that same handler, so edits made
 * through the menu change the stored items. Every capability query returns empty, so the handler
 * is not offered to other blocks that way.
 */
package com.mm115926.maimprovements.tinkering;

import com.blakebr0.cucumber.inventory.BaseItemStackHandler;
import com.blakebr0.cucumber.tileentity.BaseInventoryTileEntity;
import com.blakebr0.mysticalagriculture.api.tinkering.IAugmentProvider;
import com.blakebr0.mysticalagriculture.api.tinkering.ITinkerable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class InsaniumTinkeringTableBlockEntity extends BaseInventoryTileEntity implements MenuProvider {
    public static final int AUGMENT_SLOTS = 3;
    /**
     * One tinkerable slot plus AUGMENT_SLOTS augment slots: 3 + 1 = 4.
     */
    public static final int SLOTS = AUGMENT_SLOTS + 1;

    private final BaseItemStackHandler inventory;

    public InsaniumTinkeringTableBlockEntity(BlockPos pos, BlockState state) {
        super(TinkeringRegistry.TABLE_BLOCK_ENTITY.get(), pos, state);
        inventory = createInventoryHandler(() -> {
            // Contents changes are not dispatched while m_58904_() is null or on the side where
            // m_5776_() is true.
            if (m_58904_() != null && !m_58904_().m_5776_()) {
                markDirtyAndDispatch();
            }
        });
    }

    public BaseItemStackHandler getInventory() {
        return inventory;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("container.mysticalagricultureimprovements.insanium_tinkering_table");
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) {
        // The menu reads and writes this block entity's handler, and asks this::isUsableByPlayer
        // whether the player may keep using it.
        return InsaniumTinkeringTableMenu.create(id, inv, this::isUsableByPlayer, inventory);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return LazyOptional.empty();
    }

    /**
     * Static so the client-side menu factory can build a handler of the same shape with no block
     * entity, passing null as the callback.
     */
    public static BaseItemStackHandler createInventoryHandler(Runnable onContentsChanged) {
        var handler = new BaseItemStackHandler(SLOTS, onContentsChanged);
        // A default limit of 1 keeps each slot to a single tinkerable or augment item.
        handler.setDefaultSlotLimit(1);
        handler.setSlotValidator((slot, stack) -> slot == 0
                ? stack.m_41720_() instanceof ITinkerable
                : stack.m_41720_() instanceof IAugmentProvider);

        return handler;
    }
}
