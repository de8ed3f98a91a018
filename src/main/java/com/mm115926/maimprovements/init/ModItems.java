/*
 * Registers insanium gear built on Mystical Agriculture and Mystical Agradditions item classes,
 * plus a watering can, all in one deferred register. Gear registered through tinkerable is also
 * recorded in TINKERABLES. tinkerables() exposes that list read-only, and isInsaniumTinkerable
 * scans it to decide whether an item counts as insanium gear, which the augment expansion category
 * relies on. Every item overrides the same creative-list method and hands it to
 * CreativePlacement.fill. The two properties helpers put items in one of the two mods' creative
 * tabs.
 */
package com.mm115926.maimprovements.init;

import com.blakebr0.mysticalagradditions.MysticalAgradditions;
import com.blakebr0.mysticalagradditions.item.EssencePaxelItem;
import com.blakebr0.mysticalagriculture.MysticalAgriculture;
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
import com.mm115926.maimprovements.lib.CreativePlacement;
import com.mm115926.maimprovements.lib.InsaniumArmorMaterial;
import com.mm115926.maimprovements.lib.InsaniumTier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's items. Items registered through {@code tinkerable} are the insanium
 * tinkerables.
 */
public final class ModItems {
	/**
	 * No method in this class adds this register to an event bus, so it must be registered from
	 * elsewhere before any of these items exists.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "mysticalagricultureimprovements");

	/** Tier passed to the insanium tinkerables. */
	public static final int TINKERABLE_TIER = 6;

	/** Augment slots each tinkerable declares. */
	public static final int DECLARED_AUGMENT_SLOTS = 3;

	/**
	 * Only tinkerable fills this list, and it does so as the static fields below initialise, so
	 * the field order sets the list order. Nothing removes entries. After class load it holds the
	 * twelve tinkerable fields, from sword to boots.
	 */
	private static final List<RegistryObject<Item>> TINKERABLES = new ArrayList<>();

	// Insanium versions of MA's tinkerable items; the creative tab placement is
	// handled by CreativePlacement.
	public static final RegistryObject<Item> INSANIUM_SWORD = tinkerable("insanium_sword",
			() -> new EssenceSwordItem(InsaniumTier.INSTANCE, TINKERABLE_TIER, DECLARED_AUGMENT_SLOTS, ModItems::properties) {
				// This override passes the item, the tab, the list and the parent method to
				// CreativePlacement.fill. Every item in this class repeats it, including the
				// bucket in ModFluids and the block items from blockItem.
				@Override
				public void m_6787_(final CreativeModeTab category, final NonNullList<ItemStack> items) {
					CreativePlacement.fill(this, category, items, super::m_6787_);
				}
			});

	public static final RegistryObject<Item> INSANIUM_PICKAXE = tinkerable("insanium_pickaxe",
			() -> new EssencePickaxeItem(InsaniumTier.INSTANCE, TINKERABLE_TIER, DECLARED_AUGMENT_SLOTS, ModItems::properties) {
				@Override
				public void m_6787_(final CreativeModeTab category, final NonNullList<ItemStack> items) {
					CreativePlacement.fill(this, category, items, super::m_6787_);
				}
			});

	public static final RegistryObject<Item> INSANIUM_SHOVEL = tinkerable("insanium_shovel",
			() -> new EssenceShovelItem(InsaniumTier.INSTANCE, TINKERABLE_TIER, DECLARED_AUGMENT_SLOTS, ModItems::properties) {
				@Override
				public void m_6787_(final CreativeModeTab category, final NonNullList<ItemStack> items) {
					CreativePlacement.fill(this, category, items, super::m_6787_);
				}
			});

	public static final RegistryObject<Item> INSANIUM_AXE = tinkerable("insanium_axe",
			() -> new EssenceAxeItem(InsaniumTier.INSTANCE, TINKERABLE_TIER, DECLARED_AUGMENT_SLOTS, ModItems::properties) {
				@Override
				public void m_6787_(final CreativeModeTab category, final NonNullList<ItemStack> items) {
					CreativePlacement.fill(this, category, items, super::m_6787_);
				}
			});

	public static final RegistryObject<Item> INSANIUM_HOE = tinkerable("insanium_hoe",
			() -> new EssenceHoeItem(InsaniumTier.INSTANCE, TINKERABLE_TIER, DECLARED_AUGMENT_SLOTS, ModItems::properties) {
				@Override
				public void m_6787_(final CreativeModeTab category, final NonNullList<ItemStack> items) {
					CreativePlacement.fill(this, category, items, super::m_6787_);
				}
			});

	/**
	 * Unlike the other tools, the staff constructor takes no InsaniumTier, only the tier number,
	 * the slot count and the properties function.
	 */
	public static final RegistryObject<Item> INSANIUM_STAFF = tinkerable("insanium_staff",
			() -> new EssenceStaffItem(TINKERABLE_TIER, DECLARED_AUGMENT_SLOTS, ModItems::properties) {
				@Override
				public void m_6787_(final CreativeModeTab category, final NonNullList<ItemStack> items) {
					CreativePlacement.fill(this, category, items, super::m_6787_);
				}
			});

	/**
	 * The bow and crossbow both pass the same float, 2.4f, between the slot count and the
	 * properties function.
	 */
	public static final RegistryObject<Item> INSANIUM_BOW = tinkerable("insanium_bow",
			() -> new EssenceBowItem(InsaniumTier.INSTANCE, TINKERABLE_TIER, DECLARED_AUGMENT_SLOTS, 2.4f, ModItems::properties) {
				@Override
				public void m_6787_(final CreativeModeTab category, final NonNullList<ItemStack> items) {
					CreativePlacement.fill(this, category, items, super::m_6787_);
				}
			});

	public static final RegistryObject<Item> INSANIUM_CROSSBOW = tinkerable("insanium_crossbow",
			() -> new EssenceCrossbowItem(InsaniumTier.INSTANCE, TINKERABLE_TIER, DECLARED_AUGMENT_SLOTS, 2.4f, ModItems::properties) {
				@Override
				public void m_6787_(final CreativeModeTab category, final NonNullList<ItemStack> items) {
					CreativePlacement.fill(this, category, items, super::m_6787_);
				}
			});

	// The paxel is a Mystical Agradditions item, so it goes in that mod's tab.
	public static final RegistryObject<Item> INSANIUM_PAXEL = tinkerable("insanium_paxel",
			() -> new EssencePaxelItem(InsaniumTier.INSTANCE, TINKERABLE_TIER, DECLARED_AUGMENT_SLOTS, ModItems::agradditionsProperties) {
				@Override
				public void m_6787_(final CreativeModeTab category, final NonNullList<ItemStack> items) {
					CreativePlacement.fill(this, category, items, super::m_6787_);
				}
			});

	/**
	 * The four armor pieces take InsaniumArmorMaterial in place of InsaniumTier. They are still
	 * registered through tinkerable, so isInsaniumTinkerable returns true for them.
	 */
	public static final RegistryObject<Item> INSANIUM_HELMET = tinkerable("insanium_helmet",
			() -> new EssenceHelmetItem(InsaniumArmorMaterial.INSTANCE, TINKERABLE_TIER, DECLARED_AUGMENT_SLOTS, ModItems::properties) {
				@Override
				public void m_6787_(final CreativeModeTab category, final NonNullList<ItemStack> items) {
					CreativePlacement.fill(this, category, items, super::m_6787_);
				}
			});

	public static final RegistryObject<Item> INSANIUM_CHESTPLATE = tinkerable("insanium_chestplate",
			() -> new EssenceChestplateItem(InsaniumArmorMaterial.INSTANCE, TINKERABLE_TIER, DECLARED_AUGMENT_SLOTS, ModItems::properties) {
				@Override
				public void m_6787_(final CreativeModeTab category, final NonNullList<ItemStack> items) {
					CreativePlacement.fill(this, category, items, super::m_6787_);
				}
			});

	public static final RegistryObject<Item> INSANIUM_LEGGINGS = tinkerable("insanium_leggings",
			() -> new EssenceLeggingsItem(InsaniumArmorMaterial.INSTANCE, TINKERABLE_TIER, DECLARED_AUGMENT_SLOTS, ModItems::properties) {
				@Override
				public void m_6787_(final CreativeModeTab category, final NonNullList<ItemStack> items) {
					CreativePlacement.fill(this, category, items, super::m_6787_);
				}
			});

	public static final RegistryObject<Item> INSANIUM_BOOTS = tinkerable("insanium_boots",
			() -> new EssenceBootsItem(InsaniumArmorMaterial.INSTANCE, TINKERABLE_TIER, DECLARED_AUGMENT_SLOTS, ModItems::properties) {
				@Override
				public void m_6787_(final CreativeModeTab category, final NonNullList<ItemStack> items) {
					CreativePlacement.fill(this, category, items, super::m_6787_);
				}
			});

	/**
	 * The watering can is registered directly on REGISTRY rather than through tinkerable. It is
	 * therefore absent from TINKERABLES, and isInsaniumTinkerable returns false for it. The values
	 * 15, 0.55 and the chat color are passed unchanged to the Mystical Agriculture constructor.
	 */
	public static final RegistryObject<Item> INSANIUM_WATERING_CAN = REGISTRY.register("insanium_watering_can",
			() -> new EssenceWateringCanItem(15, 0.55, ChatFormatting.DARK_PURPLE, ModItems::properties) {
				@Override
				public void m_6787_(final CreativeModeTab category, final NonNullList<ItemStack> items) {
					CreativePlacement.fill(this, category, items, super::m_6787_);
				}
			});

	private ModItems() {
	}

	/**
	 * Adds Mystical Agriculture's creative tab to the given builder and returns that same builder.
	 * Most items here use it as their properties function, and blockItem uses it too.
	 */
	public static Item.Properties properties(final Item.Properties properties) {
		return properties.m_41491_(MysticalAgriculture.CREATIVE_TAB);
	}

	/** Puts the item in Mystical Agradditions' creative tab. */
	public static Item.Properties agradditionsProperties(final Item.Properties properties) {
		return properties.m_41491_(MysticalAgradditions.CREATIVE_TAB);
	}

	/**
	 * A block item in Mystical Agriculture's creative tab.
	 */
	public static Item blockItem(final Block block) {
		// Each call builds a new, unregistered BlockItem wrapping the given block. It gets the
		// same creative-list override as the items above.
		return new BlockItem(block, properties(new Item.Properties())) {
			@Override
			public void m_6787_(final CreativeModeTab category, final NonNullList<ItemStack> items) {
				CreativePlacement.fill(this, category, items, super::m_6787_);
			}
		};
	}

	/**
	 * Returns a read-only view over the live list, not a copy. Callers cannot add or remove
	 * entries but will see any later additions.
	 */
	public static List<RegistryObject<Item>> tinkerables() {
		return Collections.unmodifiableList(TINKERABLES);
	}

	/**
	 * Scans the list linearly and compares by identity. isPresent skips objects not yet bound, so
	 * before item registration this returns false for every item instead of failing on get(). For
	 * example, once registered, INSANIUM_CHESTPLATE's item gives true and INSANIUM_WATERING_CAN's
	 * gives false.
	 */
	public static boolean isInsaniumTinkerable(final Item item) {
		for (final RegistryObject<Item> tinkerable : TINKERABLES) {
			if (tinkerable.isPresent() && tinkerable.get() == item) {
				return true;
			}
		}
		return false;
	}

	private static RegistryObject<Item> tinkerable(final String name, final Supplier<Item> item) {
		// Registers first and then records the returned object, so TINKERABLES and the public
		// field hold the same RegistryObject.
		final RegistryObject<Item> registered = REGISTRY.register(name, item);
		TINKERABLES.add(registered);
		return registered;
	}
}
