// Replacement for Mystical Agriculture: access to its registries.
package com.blakebr0.mysticalagriculture.api;

import com.blakebr0.mysticalagriculture.registry.AugmentRegistry;

public final class MysticalAgricultureAPI {
    private static final AugmentRegistry AUGMENT_REGISTRY = new AugmentRegistry();

    private MysticalAgricultureAPI() {
    }

    public static AugmentRegistry getAugmentRegistry() {
        return AUGMENT_REGISTRY;
    }
}
