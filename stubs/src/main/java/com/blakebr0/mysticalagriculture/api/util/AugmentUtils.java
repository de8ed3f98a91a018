// Replacement for Mystical Agriculture: a stack's augments, kept by slot index in its NBT ("Augments").
package com.blakebr0.mysticalagriculture.api.util;

import com.blakebr0.mysticalagriculture.api.MysticalAgricultureAPI;
import com.blakebr0.mysticalagriculture.api.tinkering.Augment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class AugmentUtils {
    private static final String KEY = "Augments";

    private AugmentUtils() {
    }

    public static void addAugment(ItemStack stack, Augment augment, int slot) {
        CompoundTag augments = stack.m_41784_().getCompound(KEY);
        augments.m_128359_(String.valueOf(slot), augment.getId().toString());
        stack.m_41784_().m_128365_(KEY, augments);
    }

    public static void removeAugment(ItemStack stack, int slot) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.contains(KEY)) {
            tag.getCompound(KEY).remove(String.valueOf(slot));
        }
    }

    /** The augment at the slot index, or null. */
    public static Augment getAugment(ItemStack stack, int slot) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.getCompound(KEY).contains(String.valueOf(slot))) {
            return null;
        }
        String id = tag.getCompound(KEY).m_128461_(String.valueOf(slot));
        return MysticalAgricultureAPI.getAugmentRegistry().getAugmentById(new ResourceLocation(id));
    }
}
