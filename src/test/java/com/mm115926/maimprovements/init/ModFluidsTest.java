/*
 * Checks the molten insanium fluid registrations: the fluid type's bucket sounds and its client
 * look. It also checks that the flowing fluid points back to the same type and links as the
 * source.
 */
package com.mm115926.maimprovements.init;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mm115926.maimprovements.TestWorld;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.SoundActions;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;

import org.junit.jupiter.api.Test;

class ModFluidsTest {
    private final TestWorld world = new TestWorld();

    @Test
    void fluidTypeHasLavaBucketSoundsAndTheInsaniumLookOnTheClient() {
        FluidType type = ModFluids.MOLTEN_INSANIUM_TYPE.get();
        assertEquals(SoundEvents.f_11783_, type.getSound(SoundActions.BUCKET_FILL));
        assertEquals(SoundEvents.f_11780_, type.getSound(SoundActions.BUCKET_EMPTY));

        // The client extensions come from the type itself, and the still and flowing textures live
        // in the mysticalagradditions namespace rather than this mod's.
        IClientFluidTypeExtensions client = IClientFluidTypeExtensions.of(type);
        assertEquals(0xFF960CF2, client.getTintColor());
        assertEquals(new ResourceLocation("mysticalagradditions", "block/molten_still"), client.getStillTexture());
        assertEquals(new ResourceLocation("mysticalagradditions", "block/molten_flowing"), client.getFlowingTexture());
    }

    @Test
    void flowingFluidSharesTheSourceLinks() {
        ForgeFlowingFluid source = (ForgeFlowingFluid) ModFluids.MOLTEN_INSANIUM.get();
        Fluid flowing = ModFluids.MOLTEN_INSANIUM_FLOWING.get();
        assertEquals(ModFluids.MOLTEN_INSANIUM_TYPE.get(), ((ForgeFlowingFluid) flowing).getFluidType());
        // Both forms must give equal results from m_6859_ and from m_76188_ of m_76145_. The
        // source's getFlowing must also return the registered flowing fluid, which closes the link
        // in both directions.
        assertEquals(source.m_6859_(), flowing.m_6859_());
        assertEquals(source.m_76145_().m_76188_(), flowing.m_76145_().m_76188_());
        assertEquals(flowing, source.getFlowing());
    }
}
