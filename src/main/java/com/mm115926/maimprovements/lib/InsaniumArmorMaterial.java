/*
 * Singleton armor material for Insanium armor. Per-slot values come from two four-entry tables
 * indexed by the slot's index. The repair ingredient is the Insanium ingot, built on first request
 * and then reused.
 */
package com.mm115926.maimprovements.lib;

import com.blakebr0.mysticalagradditions.init.ModItems;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public final class InsaniumArmorMaterial implements ArmorMaterial {
    public static final InsaniumArmorMaterial INSTANCE = new InsaniumArmorMaterial();

    private static final int[] DURABILITY_PER_SLOT = {13, 15, 16, 11};
    private static final int DURABILITY_FACTOR = 640;
    private static final int[] DEFENSE_PER_SLOT = {8, 11, 13, 9};

    private final LazyLoadedValue<Ingredient> repairIngredient;

    private InsaniumArmorMaterial() {
        // Wrapped in LazyLoadedValue so the ingot's RegistryObject is read only when the
        // ingredient is first asked for, not while INSTANCE is built during class loading.
        this.repairIngredient = new LazyLoadedValue<>(() -> Ingredient.m_43929_(ModItems.INSANIUM_INGOT.get()));
    }

    @Override
    public int m_7366_(EquipmentSlot slot) {
        // Table entry times 640, so index 0 gives 13 * 640 = 8320; any index outside 0 to 3
        // throws.
        return DURABILITY_PER_SLOT[slot.m_20749_()] * DURABILITY_FACTOR;
    }

    @Override
    public int m_7365_(EquipmentSlot slot) {
        return DEFENSE_PER_SLOT[slot.m_20749_()];
    }

    @Override
    public int m_6646_() {
        return 24;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11676_;
    }

    @Override
    public Ingredient m_6230_() {
        return this.repairIngredient.m_13971_();
    }

    @Override
    public String m_6082_() {
        return "mysticalagricultureimprovements:insanium";
    }

    @Override
    public float m_6651_() {
        return 5.0F;
    }

    @Override
    public float m_6649_() {
        return 0.15F;
    }
}
