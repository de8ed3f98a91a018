// Replacement for Mystical Agriculture: the augments, by id.
package com.blakebr0.mysticalagriculture.registry;

import com.blakebr0.mysticalagriculture.api.tinkering.Augment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class AugmentRegistry {
    private final Map<ResourceLocation, Augment> augments = new LinkedHashMap<>();

    public void register(Augment augment) {
        if (this.augments.putIfAbsent(augment.getId(), augment) != null) {
            throw new IllegalStateException("duplicate augment " + augment.getId());
        }
    }

    public Augment getAugmentById(ResourceLocation id) {
        return this.augments.get(id);
    }
}
