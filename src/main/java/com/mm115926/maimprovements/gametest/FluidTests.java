/*
 * Game tests that check the molten insanium fluid, its bucket and its liquid block all point at
 * each other. The bucket must wrap the fluid, and the fluid must name that same bucket in return.
 * The fluid's default state must yield the registered liquid block. Emptying the bucket into the
 * world must place that block. Each test is static and independent and reads its registry objects
 * from ModFluids, so those objects must already be registered when the tests run.
 */
package com.mm115926.maimprovements.gametest;

import com.mm115926.maimprovements.init.ModFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

@GameTestHolder("mysticalagricultureimprovements")
@PrefixGameTestTemplate(false)
public final class FluidTests {

	@GameTest(m_177046_ = "empty")
	public static void bucketWrapsOurSourceFluid(GameTestHelper helper) {
		// The instanceof check comes before the cast below, so a wrong item type fails with this
		// message instead of a ClassCastException.
		Check.isTrue(ModFluids.MOLTEN_INSANIUM_BUCKET.get() instanceof BucketItem,
				"molten insanium bucket must be a BucketItem");
		BucketItem bucket = (BucketItem) ModFluids.MOLTEN_INSANIUM_BUCKET.get();
		// Together with the next test this forms a round trip: bucket to fluid here, fluid to
		// bucket there.
		Check.equal(ModFluids.MOLTEN_INSANIUM.get(), bucket.getFluid(), "bucket's wrapped fluid");
		helper.m_177412_();
	}

	@GameTest(m_177046_ = "empty")
	public static void sourceFluidPointsBackAtOurBucket(GameTestHelper helper) {
		Check.equal(ModFluids.MOLTEN_INSANIUM_BUCKET.get(), ModFluids.MOLTEN_INSANIUM.get().m_6859_(),
				"fluid's bucket item");
		helper.m_177412_();
	}

	@GameTest(m_177046_ = "empty")
	public static void defaultFluidStateCreatesOurLiquidBlock(GameTestHelper helper) {
		// Goes from the fluid to a block state, whose block must be both a LiquidBlock and the
		// exact registered block, so any other liquid block fails the equality check.
		BlockState legacyBlockState = ModFluids.MOLTEN_INSANIUM.get()
				.m_76145_().m_76188_();
		Check.isTrue(legacyBlockState.m_60734_() instanceof LiquidBlock,
				"legacy block state must be a LiquidBlock");
		Check.equal(ModFluids.MOLTEN_INSANIUM_BLOCK.get(), legacyBlockState.m_60734_(), "legacy block");
		helper.m_177412_();
	}

	@GameTest(m_177046_ = "empty", m_177042_ = 40)
	public static void bucketPlacesTheLiquidBlockInTheWorld(GameTestHelper helper) {
		// The same position feeds the hit result, the bucket call and the read-back, so all three
		// act on one block.
		BlockPos pos = helper.m_177449_(new BlockPos(1, 1, 1));
		BucketItem bucket = (BucketItem) ModFluids.MOLTEN_INSANIUM_BUCKET.get();
		// The hit aims at the block's centre from above, and the read-back below checks pos itself
		// rather than a neighbour.
		BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
		bucket.emptyContents(helper.m_177368_(), helper.m_177100_(), pos, hit, new ItemStack(bucket));
		Check.equal(ModFluids.MOLTEN_INSANIUM_BLOCK.get(), helper.m_177100_().m_8055_(pos).m_60734_(),
				"block placed by the bucket");
		// Overwrites the placed liquid at pos with the default state of Blocks.f_50016_ before
		// finishing.
		helper.m_177100_().m_46597_(pos, Blocks.f_50016_.m_49966_());
		helper.m_177412_();
	}

}
