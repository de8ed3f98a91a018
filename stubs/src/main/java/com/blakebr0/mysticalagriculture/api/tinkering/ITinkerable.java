// Replacement for Mystical Agriculture: gear that takes augments in a number of slots, up to its tier.
package com.blakebr0.mysticalagriculture.api.tinkering;

public interface ITinkerable {
    int getAugmentSlots();

    int getTinkerableTier();

    default boolean canApplyAugment(Augment augment) {
        return augment.getTier() <= getTinkerableTier();
    }
}
