/*
 * Game tests that pin the insanium items' numbers against supremium and awakened supremium. They
 * cover the tinkerable list's size and augment settings, the tool tier's stats and its position in
 * the sort order, the armor material's per-slot stats, and tag membership of the pickaxe and
 * paxel. Most stats are asserted both as exact values and as strict comparisons with awakened
 * supremium. Changing a stat therefore means updating the constant here while keeping the ordering
 * it must satisfy.
 */
package com.mm115926.maimprovements.gametest;

import com.blakebr0.mysticalagriculture.api.tinkering.ITinkerable;
import com.blakebr0.mysticalagriculture.lib.ModArmorMaterial;
import com.blakebr0.mysticalagriculture.lib.ModItemTier;
import com.mm115926.maimprovements.init.ModItems;
import com.mm115926.maimprovements.lib.InsaniumArmorMaterial;
import com.mm115926.maimprovements.lib.InsaniumTier;

import java.util.List;

import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;
import net.minecraftforge.registries.RegistryObject;

@GameTestHolder("mysticalagricultureimprovements")
@PrefixGameTestTemplate(false)
public final class ItemTests {

	/**
	 * All four armor slots; the loop below sums over them, so the order does not affect the
	 * totals.
	 */
	private static final EquipmentSlot[] ARMOR_SLOTS = {
			EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD };

	@GameTest(m_177046_ = "empty")
	public static void tinkerablesDeclareThreeSlotsAtTierSix(GameTestHelper helper) {
		// Exactly 13 entries are expected, so adding or removing a tinkerable requires changing
		// this count. Each entry must also report 3 augment slots and tinkerable tier 6, and be
		// recognised by isInsaniumTinkerable.
		Check.equal(13, ModItems.tinkerables().size(), "insanium tinkerable count");
		for (RegistryObject<Item> entry : ModItems.tinkerables()) {
			Check.isTrue(entry.get() instanceof ITinkerable,
					entry.getId() + " is not ITinkerable");
			ITinkerable item = (ITinkerable) entry.get();
			Check.equal(3, item.getAugmentSlots(), entry.getId() + " augment slots");
			Check.equal(6, item.getTinkerableTier(), entry.getId() + " tinkerable tier");
			Check.isTrue(ModItems.isInsaniumTinkerable(entry.get()),
					entry.getId() + " not recognised as insanium tinkerable");
		}
		// Negative case: the insanium watering can must be rejected by isInsaniumTinkerable even
		// though it is an insanium item.
		Check.isTrue(!ModItems.isInsaniumTinkerable(ModItems.INSANIUM_WATERING_CAN.get()),
				"watering can must not be tinkerable");
		helper.m_177412_();
	}

	@GameTest(m_177046_ = "empty")
	public static void tierIsOneStepAboveAwakenedSupremium(GameTestHelper helper) {
		InsaniumTier insanium = InsaniumTier.INSTANCE;
		ModItemTier supremium = ModItemTier.SUPREMIUM;
		ModItemTier awakened = ModItemTier.AWAKENED_SUPREMIUM;
		Check.equal(-1, insanium.m_6609_(), "uses");
		Check.equal(6, insanium.m_6604_(), "harvest level");
		Check.isTrue(insanium.m_6604_() > awakened.m_6604_(),
				"insanium harvest level must be above awakened supremium's");
		Check.isTrue(insanium.m_6624_() > awakened.m_6624_(),
				"insanium must mine faster than awakened supremium");
		Check.equal(64F, insanium.m_6624_(), "speed");
		// a block breaks instantly once speed / hardness / 30 reaches 1;
		// Efficiency V adds 26 to the speed
		Check.isTrue(insanium.m_6624_()
				/ Blocks.f_50069_.m_49966_().m_60800_(null, null) / 30F >= 1F,
				"stone breaks instantly");
		// The speed becomes 64 + 26 = 90, and 90 / hardness / 30 >= 1 holds for any hardness up to
		// 3.
		Check.isTrue((insanium.m_6624_() + 26F)
				/ Blocks.f_152550_.m_49966_().m_60800_(null, null) / 30F >= 1F,
				"deepslate breaks instantly with Efficiency V");
		Check.equal(32F, insanium.m_6631_(), "attack damage bonus");
		Check.isTrue(insanium.m_6631_() > awakened.m_6631_(),
				"attack damage must exceed awakened supremium's");
		Check.equal(24, insanium.m_6601_(), "enchantability");
		// Compares positions in TierSortingRegistry's sorted list. indexOf returns -1 for an
		// unlisted tier, so an unregistered insanium tier fails this check.
		List<Tier> sorted =
				TierSortingRegistry.getSortedTiers();
		Check.isTrue(sorted.indexOf(insanium) > sorted.indexOf(supremium),
				"insanium must sort after supremium: " + sorted);
		helper.m_177412_();
	}

	@GameTest(m_177046_ = "empty")
	public static void armorExceedsAwakenedSupremiumDefense(GameTestHelper helper) {
		InsaniumArmorMaterial insanium = InsaniumArmorMaterial.INSTANCE;
		int defense = 0;
		int awakenedDefense = 0;
		// Per slot, defense must be strictly greater and durability exactly double the awakened
		// value. The totals accumulate for the sums checked after the loop.
		for (EquipmentSlot slot : ARMOR_SLOTS) {
			defense += insanium.m_7365_(slot);
			awakenedDefense += ModArmorMaterial.AWAKENED_SUPREMIUM.m_7365_(slot);
			Check.isTrue(insanium.m_7365_(slot)
					> ModArmorMaterial.AWAKENED_SUPREMIUM.m_7365_(slot),
					"defense must exceed awakened supremium for " + slot);
			Check.isTrue(insanium.m_7366_(slot)
					== 2 * ModArmorMaterial.AWAKENED_SUPREMIUM.m_7366_(slot),
					"durability doubles for " + slot);
		}
		// vanilla sums the per-piece attribute modifiers and clamps the total
		// to 30 before applying it to the player
		Check.equal(41, defense, "total armor defense (per-piece sum; the worn attribute clamps at 30)");
		// 41 against 36 means a 5-point lead in the per-piece sums, before any clamping applies.
		Check.equal(36, awakenedDefense, "awakened supremium total armor defense");
		Check.equal(5F, insanium.m_6651_(), "toughness");
		Check.isTrue(insanium.m_6651_() > ModArmorMaterial.AWAKENED_SUPREMIUM.m_6651_(),
				"toughness must exceed awakened supremium's");
		Check.equal(24, insanium.m_6646_(), "enchantability");
		// A float compared with a float literal, so the material must return exactly 0.15F.
		Check.equal(0.15F, insanium.m_6649_(), "knockback resistance");
		Check.isTrue(insanium.m_6649_()
				> ModArmorMaterial.AWAKENED_SUPREMIUM.m_6649_(),
				"knockback resistance must exceed awakened supremium's");
		helper.m_177412_();
	}

	@GameTest(m_177046_ = "empty")
	public static void pickaxeAndPaxelMaximiseAmethystClusterDrops(GameTestHelper helper) {
		// Checks tag membership on a fresh stack of each item. The failure messages call the
		// ItemTags.f_144323_ tag cluster_max_harvestables.
		Check.isTrue(new ItemStack(ModItems.INSANIUM_PICKAXE.get())
				.m_204117_(ItemTags.f_144323_),
				"insanium pickaxe must be in cluster_max_harvestables");
		Check.isTrue(new ItemStack(ModItems.INSANIUM_PAXEL.get())
				.m_204117_(ItemTags.f_144323_),
				"insanium paxel must be in cluster_max_harvestables");
		helper.m_177412_();
	}

}
