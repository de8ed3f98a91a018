// Replacement for Mystical Agriculture: an essence staff; staffs are kept out of the creative tabs.
package com.blakebr0.mysticalagriculture.item.tool;

import com.blakebr0.mysticalagriculture.item.TinkerableItem;

import java.util.function.Function;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class EssenceStaffItem extends TinkerableItem {
    public EssenceStaffItem(int tinkerableTier, int slots, Function<Properties, Properties> properties) {
        super(tinkerableTier, slots, properties);
    }

    @Override
    public void m_6787_(CreativeModeTab tab, NonNullList<ItemStack> items) {
    }
}
