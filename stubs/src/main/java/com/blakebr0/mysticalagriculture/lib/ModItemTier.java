// Replacement for Mystical Agriculture: its tool tiers (level, uses, speed, attack bonus, enchantability).
package com.blakebr0.mysticalagriculture.lib;

import com.blakebr0.mysticalagriculture.init.ModItems;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModItemTier implements Tier {
    SUPREMIUM(5, -1, 25.0F, 20.0F, 20),
    AWAKENED_SUPREMIUM(5, -1, 30.0F, 25.0F, 22);

    private final int level;
    private final int uses;
    private final float speed;
    private final float attackDamageBonus;
    private final int enchantability;

    ModItemTier(int level, int uses, float speed, float attackDamageBonus, int enchantability) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.attackDamageBonus = attackDamageBonus;
        this.enchantability = enchantability;
    }

    @Override
    public int m_6609_() {
        return this.uses;
    }

    @Override
    public float m_6624_() {
        return this.speed;
    }

    @Override
    public float m_6631_() {
        return this.attackDamageBonus;
    }

    @Override
    public int m_6604_() {
        return this.level;
    }

    @Override
    public int m_6601_() {
        return this.enchantability;
    }

    @Override
    public Ingredient m_6282_() {
        return Ingredient.m_43929_(ModItems.SUPREMIUM_GEMSTONE.get());
    }
}
