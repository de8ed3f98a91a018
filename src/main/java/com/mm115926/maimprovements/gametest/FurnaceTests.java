/*
 * Game tests for the insanium furnace. One calls the static cook-time scaling directly with fixed
 * tick counts. The other places a real furnace, fills its slots and inspects the output after a
 * fixed delay. Slot 0 takes the input stack, slot 1 the second stack and slot 2 is read as output,
 * so the tests depend on that slot layout.
 */
package com.mm115926.maimprovements.gametest;

import com.mm115926.maimprovements.machine.furnace.FurnaceRegistry;
import com.mm115926.maimprovements.machine.furnace.InsaniumFurnaceBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

@GameTestHolder("mysticalagricultureimprovements")
@PrefixGameTestTemplate(false)
public final class FurnaceTests {

	@GameTest(m_177046_ = "empty")
	public static void cookTimeNeverRoundsToZero(GameTestHelper helper) {
		// Worked values: 200 and 100 ticks both scale to 1, and 1500 scales to 3. Short recipes
		// are therefore floored at one tick instead of reaching zero.
		Check.equal(1, InsaniumFurnaceBlockEntity.scaledCookTime(200), "200-tick recipe");
		Check.equal(1, InsaniumFurnaceBlockEntity.scaledCookTime(100), "100-tick recipe");
		Check.equal(3, InsaniumFurnaceBlockEntity.scaledCookTime(1500), "1500-tick recipe");
		helper.m_177412_();
	}

	@GameTest(m_177046_ = "empty", m_177042_ = 100)
	public static void smeltsEightRawIronWithinOneSecond(GameTestHelper helper) {
		BlockPos pos = new BlockPos(1, 1, 1);
		helper.m_177245_(pos, FurnaceRegistry.FURNACE.get());
		InsaniumFurnaceBlockEntity furnace =
				(InsaniumFurnaceBlockEntity) helper.m_177347_(pos);
		furnace.m_6836_(0, new ItemStack(Items.f_151050_, 8));
		furnace.m_6836_(1, new ItemStack(Items.f_42413_));
		// The check runs once, 20 ticks after scheduling, and all eight items must already sit in
		// slot 2 as a single stack by then.
		helper.m_177306_(20L, () -> {
			ItemStack output = furnace.m_8020_(2);
			Check.equal(Items.f_42416_, output.m_41720_(), "output item");
			Check.equal(8, output.m_41613_(), "iron ingots after 20 ticks");
			helper.m_177412_();
		});
	}

}
