// Stand-in for Minecraft and Forge: a furnace's items (input, fuel, result), burn and cook counters, and its menu.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;

public abstract class AbstractFurnaceBlockEntity extends BlockEntity implements Container, MenuProvider {
    protected NonNullList<ItemStack> f_58310_ = NonNullList.m_122780_(3, ItemStack.f_41583_);
    protected int f_58316_;
    protected int f_58317_;
    protected int f_58318_;
    protected int f_58319_;
    protected final ContainerData f_58311_ = index -> switch (index) {
        case 0 -> this.f_58316_;
        case 1 -> this.f_58317_;
        case 2 -> this.f_58318_;
        default -> this.f_58319_;
    };
    protected final RecipeType<SmeltingRecipe> recipeType;

    protected AbstractFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state,
            RecipeType<SmeltingRecipe> recipeType) {
        super(type, pos, state);
        this.recipeType = recipeType;
    }

    protected boolean m_58425_() {
        return this.f_58316_ > 0;
    }

    protected int m_7743_(ItemStack fuel) {
        return fuel.m_41619_() ? 0 : ForgeHooks.getBurnTime(fuel, this.recipeType);
    }

    /** The cooking time of the recipe matching the input, 200 without one. */
    protected static int m_222692_(Level level, AbstractFurnaceBlockEntity furnace) {
        return level.m_7465_().m_44015_(furnace.recipeType, furnace, level).map(SmeltingRecipe::m_43753_).orElse(200);
    }

    @Override
    public int m_6643_() {
        return this.f_58310_.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return this.f_58310_.get(slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // The stack is only stored here; Minecraft also caps its count at the stack limit and,
        // when slot 0 gets a different item, resets the cook progress and total and marks the
        // entity changed.
        this.f_58310_.set(slot, stack);
    }

    /** Remembers nothing: there is no experience to award here. */
    public void m_6029_(Recipe<?> recipe) {
    }

    protected abstract Component m_6820_();

    protected abstract AbstractContainerMenu m_6555_(int containerId, Inventory inventory);

    @Override
    public Component m_5446_() {
        return m_6820_();
    }

    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
        return m_6555_(containerId, inventory);
    }
}
