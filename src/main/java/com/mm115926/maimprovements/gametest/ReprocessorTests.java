/*
 * Game test that places an insanium reprocessor and fills its input slot from the first loaded
 * reprocessor recipe. It checks that four inputs are drained and output produced within 20 ticks.
 * The input item comes from whatever recipes are loaded, so nothing is hardcoded, but at least one
 * reprocessor recipe must exist. Slot 0 is input, slot 1 holds the second stack and slot 2 is read
 * as output.
 */
package com.mm115926.maimprovements.gametest;

import com.blakebr0.mysticalagriculture.api.crafting.IReprocessorRecipe;
import com.blakebr0.mysticalagriculture.init.ModRecipeTypes;
import com.mm115926.maimprovements.machine.reprocessor.InsaniumReprocessorBlockEntity;
import com.mm115926.maimprovements.machine.reprocessor.ReprocessorRegistry;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

@GameTestHolder("mysticalagricultureimprovements")
@PrefixGameTestTemplate(false)
public final class ReprocessorTests {

	@GameTest(m_177046_ = "empty", m_177042_ = 100)
	public static void processesOneInputPerTick(GameTestHelper helper) {
		// take a loaded recipe and feed the reprocessor a stack of its input
		List<IReprocessorRecipe> recipes = helper.m_177100_().m_7465_()
				.m_44013_(ModRecipeTypes.REPROCESSOR.get());
		Check.isTrue(!recipes.isEmpty(), "no reprocessor recipes loaded");
		// Takes the first stack of the first ingredient of the first recipe.
		ItemStack input =
				recipes.get(0).m_7527_().get(0).m_43908_()[0].m_41777_();
		// The count is set to 4, the number of items the check below expects to be fully consumed.
		input.m_41764_(4);

		BlockPos pos = new BlockPos(1, 1, 1);
		helper.m_177245_(pos, ReprocessorRegistry.REPROCESSOR.get());
		InsaniumReprocessorBlockEntity reprocessor =
				(InsaniumReprocessorBlockEntity) helper.m_177347_(pos);
		reprocessor.getInventory().setStackInSlot(0, input);
		// Slot 1 gets a stack of Items.f_42200_ alongside the input.
		reprocessor.getInventory().setStackInSlot(1, new ItemStack(Items.f_42200_));

		// all four inputs must be used up within 20 ticks
		helper.m_177306_(20L, () -> {
			Check.isTrue(reprocessor.getInventory().getStackInSlot(0).m_41619_(),
					"all 4 inputs consumed after 20 ticks");
			Check.isTrue(!reprocessor.getInventory().getStackInSlot(2).m_41619_(),
					"output produced");
			helper.m_177412_();
		});
	}

}
