/*
 * Runs the ordinary furnace smelting loop on the server, with cook times scaled by
 * COOK_TIME_MULTIPLIER (never below 1 tick) and fuel burn times scaled by BURN_TIME_MULTIPLIER.
 * The code reads slot 0 as input, 1 as fuel and 2 as output. tick burns fuel down and lights new
 * fuel only when the recipe can produce. It then advances progress and finishes an item through
 * m_155026_, and finally syncs the block's lit state. m_6836_ resets progress whenever a different
 * item enters the input slot.
 */
package com.mm115926.maimprovements.machine.furnace;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.FurnaceMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class InsaniumFurnaceBlockEntity extends AbstractFurnaceBlockEntity {
    /**
     * 200 × 0.002 = 0.4, so a standard 200-tick recipe ends up at the 1-tick floor.
     */
    public static final double COOK_TIME_MULTIPLIER = 0.002;
    /**
     * Coal's 1600 burn ticks become 80, matching the tooltip's 80 items per coal.
     */
    public static final double BURN_TIME_MULTIPLIER = 0.05;

    public InsaniumFurnaceBlockEntity(BlockPos pos, BlockState state) {
        super(FurnaceRegistry.FURNACE_BLOCK_ENTITY.get(), pos, state, RecipeType.f_44108_);
    }

    /**
     * The cast truncates, so any cookTime below 500 gives 1: 499 × 0.002 = 0.998, which becomes 0
     * and is raised to 1, while 1000 gives 2.
     */
    public static int scaledCookTime(int cookTime) {
        return Math.max(1, (int) (cookTime * COOK_TIME_MULTIPLIER));
    }

    protected Component m_6820_() {
        return Component.m_237115_("container.mysticalagricultureimprovements.insanium_furnace");
    }

    protected AbstractContainerMenu m_6555_(int id, Inventory inventory) {
        return new FurnaceMenu(id, inventory, this, f_58311_);
    }

    @Override
    protected int m_7743_(ItemStack stack) {
        // Truncation drops any fuel under 20 burn ticks to 0 (19 × 0.05 = 0.95). tick then never
        // lights it and never consumes it.
        return (int) (super.m_7743_(stack) * BURN_TIME_MULTIPLIER);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        ItemStack current = this.f_58310_.get(slot);
        // Putting more of the same input into the slot keeps the current progress; only a
        // different item resets it.
        boolean isSameItem = !stack.m_41619_()
                && stack.m_41656_(current)
                && ItemStack.m_41658_(stack, current);

        // The stack is stored first and then trimmed in place to the container limit, so the
        // stored reference sees the trim.
        this.f_58310_.set(slot, stack);
        if (stack.m_41613_() > this.m_6893_()) {
            stack.m_41764_(this.m_6893_());
        }

        // Only the input slot resets progress. The level check skips this while no level is set,
        // since the recipe lookup needs one.
        if (slot == 0 && !isSameItem && this.f_58857_ != null) {
            this.f_58319_ = scaledCookTime(m_222692_(this.f_58857_, this));
            this.f_58318_ = 0;
            this.m_6596_();
        }
    }

    /**
     * Yields true only when input and recipe exist, the result is non-empty, and the output slot
     * is empty or holds the same item with room for it.
     */
    protected boolean m_155005_(Recipe<?> recipe, NonNullList<ItemStack> items, int maxStackSize) {
        if (!items.get(0).m_41619_() && recipe != null) {
            ItemStack result = ((Recipe<AbstractFurnaceBlockEntity>) recipe).m_5874_(this);
            if (result.m_41619_()) {
                return false;
            } else {
                ItemStack output = items.get(2);
                if (output.m_41619_()) {
                    return true;
                } else if (!output.m_41656_(result)) {
                    return false;
                } else if (output.m_41613_() + result.m_41613_() <= maxStackSize
                        && output.m_41613_() + result.m_41613_() <= output.m_41741_()) {
                    return true;
                } else {
                    return output.m_41613_() + result.m_41613_() <= result.m_41741_();
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Re-checks m_155005_ so the output can never overflow, even if it is called outside tick.
     */
    protected boolean m_155026_(Recipe<?> recipe, NonNullList<ItemStack> items, int maxStackSize) {
        if (recipe != null && m_155005_(recipe, items, maxStackSize)) {
            ItemStack input = items.get(0);
            ItemStack result = ((Recipe<AbstractFurnaceBlockEntity>) recipe).m_5874_(this);
            ItemStack output = items.get(2);
            if (output.m_41619_()) {
                items.set(2, result.m_41777_());
            } else if (output.m_150930_(result.m_41720_())) {
                output.m_41769_(result.m_41613_());
            }

            // For one specific input block, with one specific item in the fuel slot, that item is
            // replaced by another item.
            if (input.m_150930_(Blocks.f_50057_.m_5456_()) && !items.get(1).m_41619_()
                    && items.get(1).m_150930_(Items.f_42446_)) {
                items.set(1, new ItemStack(Items.f_42447_));
            }

            // One input is consumed only after the result has been placed.
            input.m_41774_(1);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The order matters: burn time drops first, then new fuel may be lit, then progress advances.
     * A furnace with 1 burn tick left is therefore unlit this tick unless it refuels.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, InsaniumFurnaceBlockEntity tile) {
        boolean wasLit = tile.m_58425_();
        boolean dirty = false;
        if (tile.m_58425_()) {
            --tile.f_58316_;
        }

        ItemStack fuel = tile.f_58310_.get(1);
        if (!tile.m_58425_() && (fuel.m_41619_() || tile.f_58310_.get(0).m_41619_())) {
            // When unlit and idle, progress decays by 2 per tick and is clamped to between 0 and
            // the current cook time.
            if (!tile.m_58425_() && tile.f_58318_ > 0) {
                tile.f_58318_ = Mth.m_14045_(tile.f_58318_ - 2, 0, tile.f_58319_);
            }
        } else {
            Recipe<?> recipe = level.m_7465_().m_44015_(tile.recipeType, tile, level)
                    .orElse(null);
            int maxStackSize = tile.m_6893_();
            if (!tile.m_58425_() && tile.m_155005_(recipe, tile.f_58310_, maxStackSize)) {
                // Burn time and its total are both set from the fuel, so the total stays usable as
                // the full-length reference.
                tile.f_58316_ = tile.m_7743_(fuel);
                tile.f_58317_ = tile.f_58316_;
                // Fuel is consumed only if it gave a positive burn time.
                if (tile.m_58425_()) {
                    dirty = true;
                    // When the fuel has a crafting remainder, that remainder replaces the fuel
                    // stack instead of one item being shrunk off.
                    if (fuel.hasCraftingRemainingItem()) {
                        tile.f_58310_.set(1, fuel.getCraftingRemainingItem());
                    } else if (!fuel.m_41619_()) {
                        fuel.m_41774_(1);
                        if (fuel.m_41619_()) {
                            tile.f_58310_.set(1, fuel.getCraftingRemainingItem());
                        }
                    }
                }
            }

            // With a 1-tick cook time every lit tick completes an item, so 80 burn ticks smelt 80
            // items.
            if (tile.m_58425_() && tile.m_155005_(recipe, tile.f_58310_, maxStackSize)) {
                ++tile.f_58318_;
                if (tile.f_58318_ >= tile.f_58319_) {
                    tile.f_58318_ = 0;
                    // Cook time is recomputed after each item, in case the input recipe has
                    // changed.
                    tile.f_58319_ = scaledCookTime(m_222692_(level, tile));
                    if (tile.m_155026_(recipe, tile.f_58310_, maxStackSize)) {
                        // The recipe is passed to m_6029_ only when an item was actually produced.
                        tile.m_6029_(recipe);
                    }
                    dirty = true;
                }
            } else {
                // Progress resets fully whenever a lit furnace cannot cook.
                tile.f_58318_ = 0;
            }
        }

        if (wasLit != tile.m_58425_()) {
            dirty = true;
            // Flag 3 updates neighbours and sends the new lit state to clients.
            state = state.m_61124_(AbstractFurnaceBlock.f_48684_, tile.m_58425_());
            level.m_7731_(pos, state, 3);
        }

        if (dirty) {
            // Marks the entity changed so the altered burn, progress or slots are saved.
            m_155232_(level, pos, state);
        }
    }
}
