/*
 * Defines the augment expansion enchantment: very rare, valid in all equipment slots, refused by
 * the enchanting table but allowed on books. Tools therefore get it through the anvil path in
 * AugmentExpansionHandler, which writes it at level 1.
 */
package com.mm115926.maimprovements.augment;

import com.mm115926.maimprovements.init.ModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class AugmentExpansionEnchantment extends Enchantment {
    public AugmentExpansionEnchantment(EnchantmentCategory category) {
        super(Rarity.VERY_RARE, category, EquipmentSlot.values());
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public int m_6183_(int level) {
        return 50;
    }

    @Override
    public int m_6175_(int level) {
        return 100;
    }

    @Override
    public boolean m_6591_() {
        return true;
    }

    @Override
    public boolean m_6594_() {
        return false;
    }

    @Override
    public boolean m_6592_() {
        return false;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return false;
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }

    /**
     * Limits direct application to items ModItems treats as insanium tinkerable, the same test
     * used by the anvil handler and by stripLockedAugment.
     */
    @Override
    public boolean m_6081_(ItemStack stack) {
        return ModItems.isInsaniumTinkerable(stack.m_41720_());
    }
}
