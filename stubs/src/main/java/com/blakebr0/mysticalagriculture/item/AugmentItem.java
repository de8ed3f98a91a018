// Replacement for Mystical Agriculture: the item of an augment.
package com.blakebr0.mysticalagriculture.item;

import com.blakebr0.mysticalagriculture.api.tinkering.Augment;
import com.blakebr0.mysticalagriculture.api.tinkering.IAugmentProvider;

import net.minecraft.world.item.Item;

public class AugmentItem extends Item implements IAugmentProvider {
    private final Augment augment;

    public AugmentItem(Augment augment, Properties properties) {
        super(properties.m_41487_(1));
        this.augment = augment;
        augment.setItem(this);
    }

    @Override
    public Augment getAugment() {
        return this.augment;
    }
}
