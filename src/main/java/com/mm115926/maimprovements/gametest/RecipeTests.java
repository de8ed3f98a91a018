/*
 * Game tests that look up recipes in the live server recipe manager and run them on detached 3x3
 * grids. They check that awakened supremium gear upgrades to insanium only with the insanium
 * gemstone, keeping its NBT and augments. They also check that the other named recipes and the
 * augment expansion book infusion exist. The three private helpers build grids and inputs, and the
 * tests then compare result items and read data back. The imported ModItems is the
 * mysticalagradditions class, so this mod's and mysticalagriculture's ModItems are always written
 * fully qualified.
 */
package com.mm115926.maimprovements.gametest;

import com.blakebr0.mysticalagradditions.init.ModItems;
import com.blakebr0.mysticalagriculture.api.tinkering.Augment;
import com.blakebr0.mysticalagriculture.api.tinkering.ITinkerable;
import com.blakebr0.mysticalagriculture.api.util.AugmentUtils;
import com.mm115926.maimprovements.init.ModEnchantments;
import com.mm115926.maimprovements.init.ModRecipeSerializers;

import java.util.Optional;

import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;
import net.minecraftforge.registries.RegistryObject;

@GameTestHolder("mysticalagricultureimprovements")
@PrefixGameTestTemplate(false)
public final class RecipeTests {

	/** A detached crafting grid filled with the given stacks row by row. */
	private static CraftingContainer grid(ItemStack... stacks) {
		// CraftingContainer needs a menu, so a throwaway one is made with a null menu type and id
		// -1. Its two overrides return true and an empty stack.
		AbstractContainerMenu menu = new AbstractContainerMenu(null, -1) {
			@Override
			public boolean m_6875_(Player player) {
				return true;
			}

			@Override
			public ItemStack m_7648_(Player player, int slot) {
				return ItemStack.f_41583_;
			}
		};
		CraftingContainer grid = new CraftingContainer(menu, 3, 3);
		// Stacks fill slots from 0 onward, row by row across 3 columns, and slots beyond the given
		// stacks are left untouched.
		for (int i = 0; i < stacks.length; i++) {
			grid.m_6836_(i, stacks[i]);
		}
		return grid;
	}

	/** A 3x3 grid around the given input with the given gem at top and bottom middle and insanium ingots at the sides. */
	private static CraftingContainer tinkerableUpgradeGrid(ItemStack gem, ItemStack input) {
		// Layout: slots 1 and 7 hold the gem, slots 3 and 5 hold an ingot, slot 4 holds the input
		// stack object itself, and the corners stay empty.
		ItemStack ingot = new ItemStack(ModItems.INSANIUM_INGOT.get());
		return grid(
				ItemStack.f_41583_, gem.m_41777_(), ItemStack.f_41583_,
				ingot.m_41777_(), input, ingot.m_41777_(),
				ItemStack.f_41583_, gem.m_41777_(), ItemStack.f_41583_);
	}

	/** The tinkerable item the given recipe accepts as its base, for building test inputs. */
	private static Item tinkerableIngredientItem(CraftingRecipe recipe, ResourceLocation recipeId) {
		// Walks the ingredients in order and returns the first item among their stacks that is
		// ITinkerable. It throws AssertionError naming the recipe id when none is found.
		for (Ingredient ingredient : recipe.m_7527_()) {
			for (ItemStack stack : ingredient.m_43908_()) {
				if (stack.m_41720_() instanceof ITinkerable) {
					return stack.m_41720_();
				}
			}
		}
		throw new AssertionError("no tinkerable ingredient found in recipe " + recipeId);
	}

	@GameTest(m_177046_ = "empty")
	public static void upgradeNeedsInsaniumGemstoneAndKeepsNbt(GameTestHelper helper) {
		ServerLevel level = helper.m_177100_();
		RecipeManager manager = level.m_7465_();

		// the input pickaxe carries a tag so NBT transfer can be checked
		ItemStack awakenedPickaxe =
				new ItemStack(com.blakebr0.mysticalagriculture.init.ModItems.AWAKENED_SUPREMIUM_PICKAXE.get());
		// The marker string is read back from the result below to prove the tag carried over.
		awakenedPickaxe.m_41784_().m_128359_("MaImprovementsMarker", "kept");

		// with the insanium gemstone the upgrade matches and carries the NBT tag
		ItemStack insaniumGem = new ItemStack(ModItems.INSANIUM_GEMSTONE.get());
		CraftingContainer insaniumGrid = tinkerableUpgradeGrid(insaniumGem, awakenedPickaxe);
		// Looks up the first recipe matching the grid's contents. The result check below fails if
		// a different recipe matches ahead of the upgrade.
		Optional<CraftingRecipe> recipe =
				manager.m_44015_(RecipeType.f_44107_, insaniumGrid, level);
		Check.isTrue(recipe.isPresent(), "upgrade with insanium gemstone must match");
		ItemStack result = recipe.get().m_5874_(insaniumGrid);
		Check.equal(com.mm115926.maimprovements.init.ModItems.INSANIUM_PICKAXE.get(),
				result.m_41720_(), "upgrade result");
		Check.equal("kept", result.m_41784_().m_128461_("MaImprovementsMarker"),
				"NBT transferred");

		// with the supremium gemstone the same pickaxe must not upgrade to insanium
		ItemStack supremiumGem =
				new ItemStack(com.blakebr0.mysticalagriculture.init.ModItems.SUPREMIUM_GEMSTONE.get());
		// Reuses the same pickaxe stack as the first grid; only the gem differs.
		CraftingContainer supremiumGrid = tinkerableUpgradeGrid(supremiumGem, awakenedPickaxe);
		Optional<CraftingRecipe> wrong =
				manager.m_44015_(RecipeType.f_44107_, supremiumGrid, level);
		// Passes when nothing matches, or when whatever matches yields something other than the
		// insanium pickaxe. An existing supremium recipe for this grid therefore does not fail the
		// test.
		Check.isTrue(wrong.isEmpty()
				|| wrong.get().m_5874_(supremiumGrid).m_41720_()
						!= com.mm115926.maimprovements.init.ModItems.INSANIUM_PICKAXE.get(),
				"supremium gemstone must not upgrade to insanium");
		helper.m_177412_();
	}

	@GameTest(m_177046_ = "empty")
	public static void everyTinkerableHasUpgradeRecipe(GameTestHelper helper) {
		RecipeManager manager = helper.m_177100_().m_7465_();
		ItemStack insaniumGem = new ItemStack(ModItems.INSANIUM_GEMSTONE.get());
		// A single augment instance is reused for every entry and compared with the result's
		// slot-0 augment after crafting.
		Augment augment = AugmentExpansionTests.absorption();

		// every tinkerable has an upgrade recipe that replaces the base item
		// and keeps NBT and augments
		for (RegistryObject<Item> entry : com.mm115926.maimprovements.init.ModItems.tinkerables()) {
			// Each item's recipe id must share its registry path: an item whose path is p needs
			// the recipe mysticalagricultureimprovements:p.
			ResourceLocation recipeId =
					new ResourceLocation("mysticalagricultureimprovements", entry.getId().m_135815_());
			Optional<? extends Recipe<?>> recipeOpt = manager.m_44043_(recipeId);
			Check.isTrue(recipeOpt.isPresent(), "missing recipe " + recipeId);
			// Only the serializer check that follows verifies the recipe's type; a non-crafting
			// recipe at this id would throw ClassCastException here.
			CraftingRecipe recipe = (CraftingRecipe) recipeOpt.get();
			Check.equal(ModRecipeSerializers.TINKERABLE_UPGRADE.get(),
					recipe.m_7707_(), "recipe serializer for " + recipeId);

			// the input carries a tag and an augment
			ItemStack input = new ItemStack(tinkerableIngredientItem(recipe, recipeId));
			input.m_41784_().m_128359_("MaImprovementsMarker", "kept");
			AugmentUtils
					.addAugment(input, augment, 0);
			CraftingContainer grid = tinkerableUpgradeGrid(insaniumGem, input);
			// The result is assembled directly from the grid, without first asking the manager
			// whether the grid matches.
			ItemStack result = recipe.m_5874_(grid);

			Check.equal(entry.get(), result.m_41720_(), "upgrade result for " + recipeId);
			Check.equal("kept", result.m_41784_().m_128461_("MaImprovementsMarker"),
					"NBT transferred for " + recipeId);
			Check.equal(augment,
					AugmentUtils
							.getAugment(result, 0),
					"augment transferred for " + recipeId);
		}

		// the recipes for the other insanium items exist too
		for (String name : new String[] { "insanium_watering_can", "insanium_furnace",
				"insanium_reprocessor", "insanium_growth_accelerator", "insanium_tinkering_table" }) {
			// These five recipes only need to exist; they are not crafted or checked for contents.
			Check.isTrue(manager.m_44043_(new ResourceLocation("mysticalagricultureimprovements", name))
					.isPresent(), "missing recipe " + name);
		}
		helper.m_177412_();
	}

	@GameTest(m_177046_ = "empty")
	public static void infusionGivesAugmentExpansionBook(GameTestHelper helper) {
		Optional<? extends Recipe<?>> recipe =
				helper.m_177100_().m_7465_().m_44043_(
						new ResourceLocation("mysticalagricultureimprovements", "augment_expansion_book"));
		Check.isTrue(recipe.isPresent(), "infusion recipe missing");
		// The result is read without any inputs. getOrDefault yields 0 when the book lacks
		// AUGMENT_EXPANSION, so a missing enchantment fails the level-1 check just like a wrong
		// level.
		ItemStack result = recipe.get().m_8043_();
		Check.equal(1, EnchantmentHelper
				.m_44831_(result).getOrDefault(
						ModEnchantments
								.AUGMENT_EXPANSION.get(), 0), "book enchantment level");
		helper.m_177412_();
	}

}
