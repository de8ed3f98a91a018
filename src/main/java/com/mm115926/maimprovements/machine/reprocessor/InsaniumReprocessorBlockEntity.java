/*
 * Runs a fuel-burning machine that turns burn time into stored energy and spends that energy to
 * convert input items into reprocessor recipe results. The static tick method works in three
 * steps. It refuels the energy buffer from slot 1, then runs the cached recipe against slot 0 and
 * merges the result into slot 2, and finally dispatches an update if anything changed. The
 * three-slot handler from createInventoryHandler is shared with InsaniumReprocessorMenu, and sided
 * wrappers limit which slots each face can fill. Progress, the fuel counters and energy persist
 * through the tag read and write methods.
 */
package com.mm115926.maimprovements.machine.reprocessor;

import com.blakebr0.cucumber.crafting.ISpecialRecipe;
import com.blakebr0.cucumber.helper.StackHelper;
import com.blakebr0.cucumber.inventory.BaseItemStackHandler;
import com.blakebr0.cucumber.inventory.SidedItemStackHandlerWrapper;
import com.blakebr0.cucumber.tileentity.BaseInventoryTileEntity;
import com.blakebr0.mysticalagriculture.api.crafting.IReprocessorRecipe;
import com.blakebr0.mysticalagriculture.init.ModRecipeTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.FurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandlerModifiable;

public class InsaniumReprocessorBlockEntity extends BaseInventoryTileEntity implements MenuProvider {
    /**
     * With a value of 1, every tick that passes the recipe and output checks finishes an
     * operation, so progress goes from 0 to 1 and straight back to 0.
     */
    public static final int OPERATION_TIME = 1;
    /**
     * Energy spent per processing tick; refuelling moves at most twice this, 11520, per tick, so
     * fuel can fill the buffer faster than one operation drains it.
     */
    public static final int FUEL_USAGE = 5760;
    /**
     * A full buffer of 2560000 covers 444 operations at 5760 each, leaving 2560, which is below
     * the processing threshold.
     */
    public static final int FUEL_CAPACITY = 2560000;
    /**
     * Scales item burn time into energy units: a burn time of 1600 gives 64000, which takes six
     * ticks to transfer (five of 11520 and one of 6400).
     */
    private static final int FUEL_TICK_MULTIPLIER = 40;

    private final BaseItemStackHandler inventory;
    private final EnergyStorage energy;
    private final LazyOptional<IItemHandlerModifiable>[] inventoryCapabilities;
    /**
     * The supplier reads the energy field only when the capability is first resolved, so it sees
     * the storage built later in the constructor.
     */
    private final LazyOptional<IEnergyStorage> energyCapability = LazyOptional.of(this::getEnergy);

    /**
     * Cached between ticks and looked up again only when it stops matching the inventory; it is
     * not saved, so it is rebuilt on the first tick after loading.
     */
    private ISpecialRecipe recipe;
    private int progress;
    private int fuelLeft;
    private int fuelItemValue;
    /**
     * Last stored energy seen by tick, so an energy change alone still triggers a dispatch; it
     * starts at 0 and is not saved.
     */
    private int oldEnergy;

    public InsaniumReprocessorBlockEntity(final BlockPos pos, final BlockState state) {
        super(ReprocessorRegistry.REPROCESSOR_BLOCK_ENTITY.get(), pos, state);
        this.inventory = createInventoryHandler(this::markDirtyAndDispatch);
        this.energy = new EnergyStorage(FUEL_CAPACITY);
        // One wrapper per listed direction, in the order UP, DOWN, NORTH, which getCapability
        // indexes as 0, 1 and 2.
        this.inventoryCapabilities = SidedItemStackHandlerWrapper.create(this.inventory, new Direction[]{Direction.UP, Direction.DOWN, Direction.NORTH}, (slot, stack, direction) -> {
            return this.canInsertStackSided(slot, stack, direction);
        }, null);
    }

    public BaseItemStackHandler getInventory() {
        return this.inventory;
    }

    /**
     * The keys read here must match the ones written in m_183515_, or saved counters and energy
     * are lost on reload.
     */
    public void m_142466_(final CompoundTag tag) {
        super.m_142466_(tag);
        this.progress = tag.m_128451_("Progress");
        this.fuelLeft = tag.m_128451_("FuelLeft");
        this.fuelItemValue = tag.m_128451_("FuelItemValue");
        this.energy.deserializeNBT(tag.m_128423_("Energy"));
    }

    public void m_183515_(final CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("Progress", this.progress);
        tag.m_128405_("FuelLeft", this.fuelLeft);
        tag.m_128405_("FuelItemValue", this.fuelItemValue);
        tag.m_128365_("Energy", this.energy.serializeNBT());
    }

    public Component m_5446_() {
        return Component.m_237115_("container.mysticalagricultureimprovements.insanium_reprocessor");
    }

    public AbstractContainerMenu m_7208_(final int containerId, final Inventory playerInventory, final Player player) {
        // The menu gets the live handler, so slot changes made in the menu act on the machine
        // directly.
        return InsaniumReprocessorMenu.create(containerId, playerInventory, this::isUsableByPlayer, this.inventory, this.m_58899_());
    }

    public <T> LazyOptional<T> getCapability(final Capability<T> cap, final Direction side) {
        if (!this.m_58901_()) {
            // Energy is returned for any side, including a null side, before the item handler
            // checks run.
            if (cap == ForgeCapabilities.ENERGY) {
                return ForgeCapabilities.ENERGY.orEmpty(cap, this.energyCapability);
            }

            // Top exposes the input, bottom the output, every other side the fuel slot
            if (side != null && cap == ForgeCapabilities.ITEM_HANDLER) {
                if (side == Direction.UP) {
                    return this.inventoryCapabilities[0].cast();
                } else if (side == Direction.DOWN) {
                    return this.inventoryCapabilities[1].cast();
                } else {
                    return this.inventoryCapabilities[2].cast();
                }
            }
        }

        return super.getCapability(cap, side);
    }

    public static void tick(final Level level, final BlockPos pos, final BlockState state, final InsaniumReprocessorBlockEntity tile) {
        boolean markDirty = false;
        // Fuel is taken only while the buffer has room, so a full machine leaves its fuel item in
        // place.
        if (tile.energy.getEnergyStored() < tile.energy.getMaxEnergyStored()) {
            ItemStack fuel = tile.inventory.getStackInSlot(1);
            if (tile.fuelLeft <= 0 && !fuel.m_41619_()) {
                // A new item is pulled only after the previous item's fuel is fully spent; items
                // with no burn time stay in the slot.
                tile.fuelItemValue = ForgeHooks.getBurnTime(fuel, null);
                if (tile.fuelItemValue > 0) {
                    // Both fields take the scaled value, so fuelItemValue holds the item's total
                    // and fuelLeft counts it down.
                    tile.fuelLeft = tile.fuelItemValue *= FUEL_TICK_MULTIPLIER;
                    tile.inventory.extractItemSuper(1, 1, false);
                    markDirty = true;
                }
            }

            if (tile.fuelLeft > 0) {
                // The transfer is the smallest of fuel remaining, 11520 and free space;
                // subtracting what receiveEnergy actually accepted keeps fuelLeft exact if the
                // storage takes less.
                int usage = Math.min(Math.min(tile.fuelLeft, FUEL_USAGE * 2), tile.energy.getMaxEnergyStored() - tile.energy.getEnergyStored());
                tile.fuelLeft -= tile.energy.receiveEnergy(usage, false);
                if (tile.fuelLeft <= 0) {
                    // Clearing fuelItemValue marks that no item is burning.
                    tile.fuelItemValue = 0;
                }

                markDirty = true;
            }
        }

        // At least one full operation's worth of energy must be stored before any processing is
        // tried.
        if (tile.energy.getEnergyStored() >= FUEL_USAGE) {
            ItemStack input = tile.inventory.getStackInSlot(0);
            ItemStack output = tile.inventory.getStackInSlot(2);
            if (!input.m_41619_()) {
                if (tile.recipe == null || !tile.recipe.matches(tile.inventory)) {
                    IReprocessorRecipe recipe = level.m_7465_().m_44015_(ModRecipeTypes.REPROCESSOR.get(), tile.inventory.toIInventory(), level).orElse(null);
                    tile.recipe = recipe instanceof ISpecialRecipe ? recipe : null;
                }

                if (tile.recipe != null) {
                    ItemStack result = tile.recipe.assemble(tile.inventory);
                    // When the output slot cannot take the result, nothing advances and no energy
                    // is spent.
                    if (!result.m_41619_() && (output.m_41619_() || StackHelper.canCombineStacks(output, result))) {
                        ++tile.progress;
                        tile.energy.extractEnergy(FUEL_USAGE, false);
                        if (tile.progress >= OPERATION_TIME) {
                            tile.inventory.extractItemSuper(0, 1, false);
                            // combineStacks merges the result into whatever slot 2 already holds
                            // and relies on the canCombineStacks check above.
                            tile.inventory.setStackInSlot(2, StackHelper.combineStacks(output, result));
                            tile.progress = 0;
                        }

                        markDirty = true;
                    }
                }
            } else if (tile.progress > 0) {
                tile.progress = 0;
                tile.recipe = null;
                markDirty = true;
            }
        }

        if (tile.oldEnergy != tile.energy.getEnergyStored()) {
            tile.oldEnergy = tile.energy.getEnergyStored();
            markDirty = true;
        }

        // All changes made in one tick share a single markDirtyAndDispatch call.
        if (markDirty) {
            tile.markDirtyAndDispatch();
        }

    }

    /**
     * Slot 0 is the input, slot 1 the fuel and slot 2 the output; the method is static so the
     * client-side menu can build an identical layout.
     */
    public static BaseItemStackHandler createInventoryHandler(final Runnable onContentsChanged) {
        BaseItemStackHandler inventory = new BaseItemStackHandler(3, onContentsChanged);
        inventory.setOutputSlots(new int[]{2});
        return inventory;
    }

    public EnergyStorage getEnergy() {
        return this.energy;
    }

    public int getProgress() {
        return this.progress;
    }

    public int getFuelLeft() {
        return this.fuelLeft;
    }

    public int getFuelItemValue() {
        return this.fuelItemValue;
    }

    /**
     * Inserts with no direction are always allowed. Otherwise slot 0 accepts anything from the
     * top, and slot 1 accepts stacks through the NORTH wrapper only when
     * FurnaceBlockEntity.m_58399_ approves them. Every other case, including slot 2, is refused.
     */
    private boolean canInsertStackSided(final int slot, final ItemStack stack, final Direction direction) {
        if (direction == null) {
            return true;
        } else if (slot == 0 && direction == Direction.UP) {
            return true;
        } else {
            return slot == 1 && direction == Direction.NORTH ? FurnaceBlockEntity.m_58399_(stack) : false;
        }
    }
}
