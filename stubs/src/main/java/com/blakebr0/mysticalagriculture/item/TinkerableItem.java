// Replacement for Mystical Agriculture: what its essence gear shares: one to a stack, augment slots up to a
// tinkerable tier, and the tier line in its tooltip.
package com.blakebr0.mysticalagriculture.item;

import com.blakebr0.mysticalagriculture.api.tinkering.ITinkerable;
import com.blakebr0.mysticalagriculture.lib.ModTooltips;

import java.util.List;
import java.util.function.Function;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class TinkerableItem extends Item implements ITinkerable {
    private final int tinkerableTier;
    private final int augmentSlots;

    public TinkerableItem(int tinkerableTier, int augmentSlots, Function<Properties, Properties> properties) {
        super(properties.apply(new Properties()).m_41487_(1));
        this.tinkerableTier = tinkerableTier;
        this.augmentSlots = augmentSlots;
    }

    @Override
    public int getAugmentSlots() {
        return this.augmentSlots;
    }

    @Override
    public int getTinkerableTier() {
        return this.tinkerableTier;
    }

    /**
     * Only the tier line is added here, while Mystical Agriculture's tinkerable gear also lists
     * the augments on the stack.
     */
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(ModTooltips.getTooltipForTier(this.tinkerableTier));
    }
}
