/*
 * Registers a single enchantment, augment expansion, under the mod id, and defines the item
 * category it may go on. That category's test is ModItems.isInsaniumTinkerable, so it accepts only
 * items registered through ModItems' tinkerable helper.
 */
package com.mm115926.maimprovements.init;

import com.mm115926.maimprovements.augment.AugmentExpansionEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's enchantments.
 */
public final class ModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "mysticalagricultureimprovements");

	/**
	 * The insanium items augment expansion applies to.
	 */
	public static final EnchantmentCategory INSANIUM_TINKERABLE = EnchantmentCategory.create(
			"MAIMPROVEMENTS_INSANIUM_TINKERABLE", ModItems::isInsaniumTinkerable);

	/**
	 * The supplier builds the enchantment only when the register fires. It is given
	 * INSANIUM_TINKERABLE as its category.
	 */
	public static final RegistryObject<Enchantment> AUGMENT_EXPANSION = REGISTRY.register("augment_expansion",
			() -> new AugmentExpansionEnchantment(INSANIUM_TINKERABLE));

	private ModEnchantments() {
	}
}
