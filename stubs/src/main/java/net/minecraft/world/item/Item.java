// Stand-in for Minecraft: an item type, with its creative tab, stack size and crafting remainder.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    /** The item of each block that has one, filled in by BlockItem. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    private final CreativeModeTab category;
    private final int maxStackSize;
    private final Item craftingRemainingItem;

    public Item(Item.Properties properties) {
        this.category = properties.category;
        this.maxStackSize = properties.maxStackSize;
        this.craftingRemainingItem = properties.craftingRemainingItem;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public CreativeModeTab m_41471_() {
        return this.category;
    }

    /** Adds this item's stacks to the tab's list when the item belongs to that tab: its own, or search. */
    public void m_6787_(CreativeModeTab tab, NonNullList<ItemStack> items) {
        if (this.category != null && (tab == this.category || tab == CreativeModeTab.f_40754_)) {
            items.add(new ItemStack(this));
        }
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public int getMaxStackSize() {
        return this.maxStackSize;
    }

    public Item getCraftingRemainingItem() {
        return this.craftingRemainingItem;
    }

    public String getDescriptionId() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        // An unregistered item gets item.unregistered here, while Minecraft's item registry is
        // defaulted, so such an item would get air's key.
        return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_();
    }

    @Override
    public String toString() {
        // This gives the full namespaced key here, while Minecraft's Item.toString gives only the
        // path.
        return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
    }

    public static class Properties {
        private CreativeModeTab category;
        private int maxStackSize = 64;
        private Item craftingRemainingItem;

        public Properties m_41491_(CreativeModeTab tab) {
            this.category = tab;
            return this;
        }

        public Properties m_41495_(Item remainder) {
            this.craftingRemainingItem = remainder;
            return this;
        }

        public Properties m_41487_(int size) {
            this.maxStackSize = size;
            return this;
        }
    }
}
