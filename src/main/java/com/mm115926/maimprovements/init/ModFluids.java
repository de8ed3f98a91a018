/*
 * Registers molten insanium as five linked pieces: a Forge fluid type, a source fluid, a flowing
 * fluid, a bucket item and a liquid block, each in its own deferred register. The two fluids share
 * one ForgeFlowingFluid.Properties, built on first use, which ties the type, both fluids, the
 * bucket and the block together through their registry objects. The fluid type's client extension
 * supplies the tint and both textures. None of these entries is created unless register is called
 * with an event bus.
 */
package com.mm115926.maimprovements.init;

import com.mm115926.maimprovements.lib.CreativePlacement;

import java.util.function.Consumer;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.SoundActions;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Molten insanium: a stock Forge fluid with its source, flowing fluid, bucket
 * and liquid block.
 */
public final class ModFluids {
	// Mystical Agradditions' molten textures, tinted with INSANIUM_COLOR.
	private static final ResourceLocation STILL_TEXTURE = new ResourceLocation("mysticalagradditions", "block/molten_still");
	private static final ResourceLocation FLOWING_TEXTURE = new ResourceLocation("mysticalagradditions", "block/molten_flowing");
	/**
	 * getTintColor returns this value, and it is applied over both the still and the flowing
	 * texture.
	 */
	private static final int INSANIUM_COLOR = 0xFF960CF2;

	/**
	 * These registers are private, so they reach the game only through register(bus). The block
	 * and item registers here are separate from the one in ModItems, though they use the same mod
	 * id.
	 */
	private static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "mysticalagricultureimprovements");
	private static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "mysticalagricultureimprovements");
	private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "mysticalagricultureimprovements");
	private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mysticalagricultureimprovements");

	/**
	 * The anonymous subclass overrides only initializeClient. Density, viscosity, temperature and
	 * the bucket sounds all come from the Properties builder.
	 */
	public static final RegistryObject<FluidType> MOLTEN_INSANIUM_TYPE = FLUID_TYPES.register("molten_insanium",
			() -> new FluidType(FluidType.Properties.create()
					.density(2000)
					.viscosity(10000)
					.temperature(1000)
					.sound(SoundActions.BUCKET_FILL, SoundEvents.f_11783_)
					.sound(SoundActions.BUCKET_EMPTY, SoundEvents.f_11780_)) {
				@Override
				public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
					consumer.accept(new IClientFluidTypeExtensions() {
						@Override
						public int getTintColor() {
							return INSANIUM_COLOR;
						}

						@Override
						public ResourceLocation getStillTexture() {
							return STILL_TEXTURE;
						}

						@Override
						public ResourceLocation getFlowingTexture() {
							return FLOWING_TEXTURE;
						}
					});
				}
			});

	/**
	 * Both fluids call insaniumProperties, so they get the same Properties object, built by
	 * whichever supplier runs first.
	 */
	public static final RegistryObject<Fluid> MOLTEN_INSANIUM = FLUIDS.register("molten_insanium",
			() -> new ForgeFlowingFluid.Source(insaniumProperties()));
	public static final RegistryObject<Fluid> MOLTEN_INSANIUM_FLOWING = FLUIDS.register("molten_insanium_flowing",
			() -> new ForgeFlowingFluid.Flowing(insaniumProperties()));

	/**
	 * The bucket holds MOLTEN_INSANIUM as a registry object, so the fluid need not exist yet when
	 * this supplier runs. agradditionsProperties puts it in Mystical Agradditions' tab.
	 */
	public static final RegistryObject<Item> MOLTEN_INSANIUM_BUCKET = ITEMS.register("molten_insanium_bucket",
			() -> new BucketItem(MOLTEN_INSANIUM, ModItems.agradditionsProperties(new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1))) {
				@Override
				public void m_6787_(final CreativeModeTab category, final NonNullList<ItemStack> items) {
					CreativePlacement.fill(this, category, items, super::m_6787_);
				}
			});

	/**
	 * The cast to FlowingFluid happens each time the inner supplier is read. It holds because
	 * MOLTEN_INSANIUM is built as a ForgeFlowingFluid.Source.
	 */
	public static final RegistryObject<Block> MOLTEN_INSANIUM_BLOCK = BLOCKS.register("molten_insanium",
			() -> new LiquidBlock(() -> (FlowingFluid) MOLTEN_INSANIUM.get(), BlockBehaviour.Properties.m_60926_(Blocks.f_49991_)));

	// Built lazily, shared by the source and flowing fluids.
	private static ForgeFlowingFluid.Properties MOLTEN_INSANIUM_PROPERTIES;

	/**
	 * The Properties hold only registry objects and suppliers, so building them needs none of the
	 * type, fluids, bucket or block to be registered yet. Later calls return the cached instance.
	 */
	private static ForgeFlowingFluid.Properties insaniumProperties() {
		if (MOLTEN_INSANIUM_PROPERTIES == null) {
			MOLTEN_INSANIUM_PROPERTIES = new ForgeFlowingFluid.Properties(MOLTEN_INSANIUM_TYPE, MOLTEN_INSANIUM, MOLTEN_INSANIUM_FLOWING)
					.bucket(MOLTEN_INSANIUM_BUCKET)
					.block(() -> (LiquidBlock) MOLTEN_INSANIUM_BLOCK.get());
		}
		return MOLTEN_INSANIUM_PROPERTIES;
	}

	private ModFluids() {
	}

	/**
	 * Each of the four registers has to be added to the bus. If one is left out, its registry
	 * objects stay unbound and the Properties links that point at them break.
	 */
	public static void register(final IEventBus bus) {
		FLUID_TYPES.register(bus);
		FLUIDS.register(bus);
		BLOCKS.register(bus);
		ITEMS.register(bus);
	}
}
