package com.mm115926.maimprovements.gametest;

import com.blakebr0.mysticalagriculture.api.util.AugmentUtils;
import com.mm115926.maimprovements.init.ModItems;
import com.mm115926.maimprovements.tinkering.InsaniumTinkeringTableBlock;
import com.mm115926.maimprovements.tinkering.InsaniumTinkeringTableBlockEntity;
import com.mm115926.maimprovements.tinkering.InsaniumTinkeringTableMenu;

import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

/**
 * Server game tests for the insanium tinkering table: augment slots, the third
 * slot's enchantment gate, and item swaps.
 */
@GameTestHolder("mysticalagricultureimprovements")
@PrefixGameTestTemplate(false)
public final class TinkeringTableTests {

	/**
	 * An empty tinkering table menu for a mock player; every test builds its own,
	 * so nothing carries over between tests.
	 */
	private static InsaniumTinkeringTableMenu menu(GameTestHelper helper) {
		// The handler is made with a null block entity, so the test menu is backed by no placed
		// table and needs no block in the structure.
		var handler = InsaniumTinkeringTableBlockEntity.createInventoryHandler(null);

		return InsaniumTinkeringTableMenu.create(0, helper.m_177368_().m_150109_(), player -> true, handler);
	}

	/** Without the enchantment the third slot cannot take augments. */
	@GameTest(m_177046_ = "empty")
	public static void thirdSlotLockedWithoutEnchantment(GameTestHelper helper) {
		var absorption = AugmentExpansionTests.absorption();
		var menu = menu(helper);
		var gear = new ItemStack(ModItems.INSANIUM_CHESTPLATE.get());
		// The chestplate has no expansion enchantment, so only the first two augment slots should
		// open.
		menu.m_38853_(0).m_5852_(gear);

		Check.isTrue(menu.m_38853_(1).m_6659_() && menu.m_38853_(2).m_6659_(),
				"first two augment slots active");
		Check.isTrue(!menu.m_38853_(3).m_6659_(), "third augment slot must be inactive");
		Check.isTrue(!menu.m_38853_(3).m_5857_(new ItemStack(absorption.getItem())),
				"third augment slot must reject augments");
		helper.m_177412_();
	}

	/** With the enchantment the third slot is a normal augment slot that writes to index 2. */
	@GameTest(m_177046_ = "empty")
	public static void thirdSlotWritesAugmentWhenExpanded(GameTestHelper helper) {
		var absorption = AugmentExpansionTests.absorption();
		var menu = menu(helper);
		var gear = AugmentExpansionTests.expanded(new ItemStack(ModItems.INSANIUM_CHESTPLATE.get()));
		menu.m_38853_(0).m_5852_(gear);

		Check.isTrue(menu.m_38853_(3).m_6659_(), "third augment slot active when expanded");
		Check.isTrue(menu.m_38853_(3).m_5857_(new ItemStack(absorption.getItem())), "third augment slot accepts augment");

		// Table slot 3 maps to augment index 2, because table slot 0 holds the gear and slots 1 to
		// 3 hold augment indices 0 to 2.
		menu.m_38853_(3).m_5852_(new ItemStack(absorption.getItem()));

		Check.equal(absorption, AugmentUtils.getAugment(menu.m_38853_(0).m_7993_(), 2),
				"augment stored at index 2");
		helper.m_177412_();
	}

	/** Placing an already-filled expanded item shows every augment in the table slots. */
	@GameTest(m_177046_ = "empty")
	public static void placingItemLoadsAllThreeAugments(GameTestHelper helper) {
		var absorption = AugmentExpansionTests.absorption();
		var gear = AugmentExpansionTests.expanded(new ItemStack(ModItems.INSANIUM_CHESTPLATE.get()));
		// This fills augment indices 0 to DECLARED_AUGMENT_SLOTS - 1 (0, 1 and 2 when the value is
		// 3) before the item reaches the table.
		for (int index = 0; index < ModItems.DECLARED_AUGMENT_SLOTS; index++) {
			AugmentUtils.addAugment(gear, absorption, index);
		}

		var menu = menu(helper);
		menu.m_38853_(0).m_5852_(gear);

		// Table slots are shifted by one from augment indices, so with 3 declared slots this
		// checks table slots 1, 2 and 3.
		for (int slot = 1; slot <= ModItems.DECLARED_AUGMENT_SLOTS; slot++) {
			Check.equal(absorption.getItem(), menu.m_38853_(slot).m_7993_().m_41720_(), "augment item shown in slot " + slot);
		}
		helper.m_177412_();
	}

	/**
	 * An item without the enchantment that still carries an augment at index 2
	 * leaves the third table slot empty and locked; the augment stays in its NBT.
	 */
	@GameTest(m_177046_ = "empty")
	public static void thirdSlotStaysEmptyForUnexpandedItemWithLockedAugmentInNbt(GameTestHelper helper) {
		var absorption = AugmentExpansionTests.absorption();
		var gear = new ItemStack(ModItems.INSANIUM_CHESTPLATE.get());
		// The augment is written straight into the item's NBT at index 2 without the enchantment,
		// which the table itself would never allow.
		AugmentUtils.addAugment(gear, absorption, 2);

		var menu = menu(helper);
		menu.m_38853_(0).m_5852_(gear);

		Check.isTrue(menu.m_38853_(3).m_7993_().m_41619_(), "third table slot must stay empty without the enchantment");
		// The augment must stay out of reach as well as out of view, or a player could take it out
		// of a slot that is locked.
		Check.isTrue(!menu.m_38853_(3).m_8010_(helper.m_177368_()),
				"third table slot must not be pickable without the enchantment");
		// The item must keep the augment at index 2 even though the slot hides it; dropping it
		// would lose an augment the player paid for.
		Check.equal(absorption, AugmentUtils.getAugment(menu.m_38853_(0).m_7993_(), 2),
				"augment stays in item NBT for the sweep to return");
		helper.m_177412_();
	}

	/** A number-key swap with a full table slot keeps both items and their augments. */
	@GameTest(m_177046_ = "empty")
	public static void numberKeySwapKeepsBothItemsAugments(GameTestHelper helper) {
		var absorption = AugmentExpansionTests.absorption();

		var itemA = new ItemStack(ModItems.INSANIUM_CHESTPLATE.get());
		AugmentUtils.addAugment(itemA, absorption, 0);
		var itemB = new ItemStack(ModItems.INSANIUM_LEGGINGS.get());
		AugmentUtils.addAugment(itemB, absorption, 0);

		var player = helper.m_177368_();
		var handler = InsaniumTinkeringTableBlockEntity.createInventoryHandler(null);
		var menu = InsaniumTinkeringTableMenu.create(0, player.m_150109_(), ignored -> true, handler);
		menu.m_38853_(0).m_5852_(itemA);
		// Both items carry an augment at index 0, so a swap that lost or mixed up augment data
		// would fail one of the checks below.
		player.m_150109_().m_6836_(0, itemB);

		// Number key 1 over table slot 0: swaps it with hotbar slot 0.
		menu.m_150399_(0, 0, ClickType.SWAP, player);
		// Closing the menu runs its close handling, so the checks below see the items as they are
		// left after the table lets go of them.
		menu.m_6199_(null);

		var tableItem = menu.m_38853_(0).m_7993_();
		Check.equal(itemB.m_41720_(), tableItem.m_41720_(), "table slot 0 must hold item B after the swap");
		Check.equal(absorption, AugmentUtils.getAugment(tableItem, 0), "item B must keep its augment after the swap");

		var hotbarItem = player.m_150109_().m_8020_(0);
		Check.equal(itemA.m_41720_(), hotbarItem.m_41720_(), "hotbar slot 0 must hold item A after the swap");
		Check.equal(absorption, AugmentUtils.getAugment(hotbarItem, 0), "item A must keep its augment after the swap");
		helper.m_177412_();
	}

	/** A full-block table shape would make neighbours cull their faces against it. */
	@GameTest(m_177046_ = "empty")
	public static void tableShapeIsNotAFullBlock(GameTestHelper helper) {
		// A full-block shape lets neighbouring blocks hide the faces they share with the table,
		// which shows holes through the table's open parts.
		Check.isTrue(!Block.m_49916_(InsaniumTinkeringTableBlock.TABLE_SHAPE),
				"insanium tinkering table shape must not be a full block, or neighbours will show x-ray holes");
		helper.m_177412_();
	}
}
