/*
 * Singleton tool tier for Insanium that returns fixed numbers and uses the Insanium ingot as its
 * repair ingredient, built lazily on first request. Forge places the tier in its tier ordering
 * only after registerSorting has been called.
 */
package com.mm115926.maimprovements.lib;

import com.blakebr0.mysticalagradditions.init.ModItems;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.TierSortingRegistry;

public final class InsaniumTier implements Tier {
    public static final InsaniumTier INSTANCE = new InsaniumTier();

    private final LazyLoadedValue<Ingredient> repairIngredient;

    private InsaniumTier() {
        // Deferred so the ingot's RegistryObject is resolved on first use rather than during class
        // loading.
        this.repairIngredient = new LazyLoadedValue<>(() -> Ingredient.m_43929_(ModItems.INSANIUM_INGOT.get()));
    }

    @Override
    public int m_6609_() {
        return -1;
    }

    @Override
    public float m_6624_() {
        return 64.0F;
    }

    @Override
    public float m_6631_() {
        return 32.0F;
    }

    @Override
    public int m_6604_() {
        return 6;
    }

    @Override
    public int m_6601_() {
        return 24;
    }

    @Override
    public Ingredient m_6282_() {
        return this.repairIngredient.m_13971_();
    }

    /**
     * Registers the Insanium tier with Forge's tier sorting, ranked after Mystical Agriculture's
     * Supremium tier.
     */
    public static void registerSorting() {
        // Ranks this tier after supremium; the empty final list names no tier that must come after
        // it.
        TierSortingRegistry.registerTier(
                INSTANCE,
                new ResourceLocation("mysticalagricultureimprovements", "insanium"),
                List.of(new ResourceLocation("mysticalagriculture", "supremium")),
                List.of());
    }
}
