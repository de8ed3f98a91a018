// Replacement for Mystical Agradditions: its items, in the order its creative tab lists them.
package com.blakebr0.mysticalagradditions.init;

import com.blakebr0.mysticalagradditions.MysticalAgradditions;
import com.blakebr0.mysticalagradditions.item.EssencePaxelItem;
import com.blakebr0.mysticalagriculture.lib.ModItemTier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
            MysticalAgradditions.MOD_ID);

    public static final RegistryObject<Item> INSANIUM_INGOT = REGISTRY.register("insanium_ingot",
            () -> new Item(properties(new Item.Properties())));
    public static final RegistryObject<Item> INSANIUM_GEMSTONE = REGISTRY.register("insanium_gemstone",
            () -> new Item(properties(new Item.Properties())));
    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_PAXEL = REGISTRY.register("awakened_supremium_paxel",
            () -> new EssencePaxelItem(ModItemTier.AWAKENED_SUPREMIUM, 5, 2, ModItems::properties));
    public static final RegistryObject<Item> MOLTEN_SUPREMIUM_BUCKET = REGISTRY.register("molten_supremium_bucket",
            () -> new Item(properties(new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1))));

    private ModItems() {
    }

    private static Item.Properties properties(Item.Properties properties) {
        return properties.m_41491_(MysticalAgradditions.CREATIVE_TAB);
    }
}
