// Replacement for Mystical Agriculture: its armor material.
package com.blakebr0.mysticalagriculture.lib;

import com.blakebr0.mysticalagriculture.init.ModItems;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterial implements ArmorMaterial {
    AWAKENED_SUPREMIUM("mysticalagriculture:awakened_supremium", 320, new int[]{6, 10, 12, 8}, 22, 3.5F, 0.1F);

    /** Durability per slot index, times the material's factor. */
    private static final int[] DURABILITY_PER_SLOT = {13, 15, 16, 11};

    private final String name;
    private final int durabilityFactor;
    private final int[] defensePerSlot;
    private final int enchantability;
    private final float toughness;
    private final float knockbackResistance;

    ModArmorMaterial(String name, int durabilityFactor, int[] defensePerSlot, int enchantability, float toughness,
            float knockbackResistance) {
        this.name = name;
        this.durabilityFactor = durabilityFactor;
        this.defensePerSlot = defensePerSlot;
        this.enchantability = enchantability;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    @Override
    public int m_7366_(EquipmentSlot slot) {
        return DURABILITY_PER_SLOT[slot.m_20749_()] * this.durabilityFactor;
    }

    @Override
    public int m_7365_(EquipmentSlot slot) {
        return this.defensePerSlot[slot.m_20749_()];
    }

    @Override
    public int m_6646_() {
        return this.enchantability;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11676_;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.m_43929_(ModItems.SUPREMIUM_GEMSTONE.get());
    }

    @Override
    public String m_6082_() {
        return this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
