// Replacement for Mystical Agriculture: its items, registered in the order its creative tab lists them.
package com.blakebr0.mysticalagriculture.init;

import com.blakebr0.mysticalagriculture.MysticalAgriculture;
import com.blakebr0.mysticalagriculture.api.tinkering.Augment;
import com.blakebr0.mysticalagriculture.item.AugmentItem;
import com.blakebr0.mysticalagriculture.item.EssenceWateringCanItem;
import com.blakebr0.mysticalagriculture.item.armor.EssenceBootsItem;
import com.blakebr0.mysticalagriculture.item.armor.EssenceChestplateItem;
import com.blakebr0.mysticalagriculture.item.armor.EssenceHelmetItem;
import com.blakebr0.mysticalagriculture.item.armor.EssenceLeggingsItem;
import com.blakebr0.mysticalagriculture.item.tool.EssenceAxeItem;
import com.blakebr0.mysticalagriculture.item.tool.EssenceBowItem;
import com.blakebr0.mysticalagriculture.item.tool.EssenceCrossbowItem;
import com.blakebr0.mysticalagriculture.item.tool.EssenceHoeItem;
import com.blakebr0.mysticalagriculture.item.tool.EssencePickaxeItem;
import com.blakebr0.mysticalagriculture.item.tool.EssenceShovelItem;
import com.blakebr0.mysticalagriculture.item.tool.EssenceStaffItem;
import com.blakebr0.mysticalagriculture.item.tool.EssenceSwordItem;
import com.blakebr0.mysticalagriculture.lib.ModArmorMaterial;
import com.blakebr0.mysticalagriculture.lib.ModItemTier;

import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
            MysticalAgriculture.MOD_ID);

    /** Awakened supremium gear: tinkerable tier 5, two augment slots. */
    private static final int TIER = 5;
    private static final int SLOTS = 2;

    public static final Augment ABSORPTION_I = new Augment(new ResourceLocation(MysticalAgriculture.MOD_ID, "absorption_i"), 1);

    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_SWORD = register("awakened_supremium_sword",
            () -> new EssenceSwordItem(ModItemTier.AWAKENED_SUPREMIUM, TIER, SLOTS, ModItems::properties));
    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_PICKAXE = register("awakened_supremium_pickaxe",
            () -> new EssencePickaxeItem(ModItemTier.AWAKENED_SUPREMIUM, TIER, SLOTS, ModItems::properties));
    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_SHOVEL = register("awakened_supremium_shovel",
            () -> new EssenceShovelItem(ModItemTier.AWAKENED_SUPREMIUM, TIER, SLOTS, ModItems::properties));
    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_AXE = register("awakened_supremium_axe",
            () -> new EssenceAxeItem(ModItemTier.AWAKENED_SUPREMIUM, TIER, SLOTS, ModItems::properties));
    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_HOE = register("awakened_supremium_hoe",
            () -> new EssenceHoeItem(ModItemTier.AWAKENED_SUPREMIUM, TIER, SLOTS, ModItems::properties));
    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_WATERING_CAN = register("awakened_supremium_watering_can",
            () -> new EssenceWateringCanItem(13, 0.5, ChatFormatting.RED, ModItems::properties));
    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_BOW = register("awakened_supremium_bow",
            () -> new EssenceBowItem(ModItemTier.AWAKENED_SUPREMIUM, TIER, SLOTS, 2.0F, ModItems::properties));
    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_CROSSBOW = register("awakened_supremium_crossbow",
            () -> new EssenceCrossbowItem(ModItemTier.AWAKENED_SUPREMIUM, TIER, SLOTS, 2.0F, ModItems::properties));
    /**
     * The shears, fishing rod, sickle and scythe are plain untinkerable items in this stub, while
     * Mystical Agriculture gives each its own essence tool class with a tier and augment slots.
     */
    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_SHEARS = register("awakened_supremium_shears", ModItems::plain);
    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_FISHING_ROD = register("awakened_supremium_fishing_rod", ModItems::plain);
    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_SICKLE = register("awakened_supremium_sickle", ModItems::plain);
    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_SCYTHE = register("awakened_supremium_scythe", ModItems::plain);
    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_HELMET = register("awakened_supremium_helmet",
            () -> new EssenceHelmetItem(ModArmorMaterial.AWAKENED_SUPREMIUM, TIER, SLOTS, ModItems::properties));
    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_CHESTPLATE = register("awakened_supremium_chestplate",
            () -> new EssenceChestplateItem(ModArmorMaterial.AWAKENED_SUPREMIUM, TIER, SLOTS, ModItems::properties));
    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_LEGGINGS = register("awakened_supremium_leggings",
            () -> new EssenceLeggingsItem(ModArmorMaterial.AWAKENED_SUPREMIUM, TIER, SLOTS, ModItems::properties));
    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_BOOTS = register("awakened_supremium_boots",
            () -> new EssenceBootsItem(ModArmorMaterial.AWAKENED_SUPREMIUM, TIER, SLOTS, ModItems::properties));
    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_STAFF = register("awakened_supremium_staff",
            () -> new EssenceStaffItem(TIER, SLOTS, ModItems::properties));
    public static final RegistryObject<Item> SUPREMIUM_PICKAXE = register("supremium_pickaxe",
            () -> new EssencePickaxeItem(ModItemTier.SUPREMIUM, TIER, SLOTS, ModItems::properties));
    public static final RegistryObject<Item> SUPREMIUM_GEMSTONE = register("supremium_gemstone", ModItems::plain);
    /**
     * The seeds are a plain item here, so they plant nothing, unlike Mystical Agriculture's seeds,
     * which place their crop block.
     */
    public static final RegistryObject<Item> SUPREMIUM_SEEDS = register("supremium_seeds", ModItems::plain);
    public static final RegistryObject<Item> SUPREMIUM_ESSENCE = register("supremium_essence", ModItems::plain);
    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_FURNACE = register("awakened_supremium_furnace",
            () -> new BlockItem(ModBlocks.AWAKENED_SUPREMIUM_FURNACE.get(), properties(new Item.Properties())));
    public static final RegistryObject<Item> AWAKENED_SUPREMIUM_REPROCESSOR = register("awakened_supremium_reprocessor",
            () -> new BlockItem(ModBlocks.AWAKENED_SUPREMIUM_REPROCESSOR.get(), properties(new Item.Properties())));
    public static final RegistryObject<Item> SUPREMIUM_GROWTH_ACCELERATOR = register("supremium_growth_accelerator",
            () -> new BlockItem(ModBlocks.SUPREMIUM_GROWTH_ACCELERATOR.get(), properties(new Item.Properties())));
    public static final RegistryObject<Item> TINKERING_TABLE = register("tinkering_table",
            () -> new BlockItem(ModBlocks.TINKERING_TABLE.get(), properties(new Item.Properties())));
    public static final RegistryObject<Item> ABSORPTION_I_AUGMENT = register("absorption_i_augment",
            () -> new AugmentItem(ABSORPTION_I, properties(new Item.Properties())));

    private ModItems() {
    }

    private static Item.Properties properties(Item.Properties properties) {
        return properties.m_41491_(MysticalAgriculture.CREATIVE_TAB);
    }

    private static Item plain() {
        return new Item(properties(new Item.Properties()));
    }

    private static RegistryObject<Item> register(String name, Supplier<Item> item) {
        return REGISTRY.register(name, item);
    }
}
