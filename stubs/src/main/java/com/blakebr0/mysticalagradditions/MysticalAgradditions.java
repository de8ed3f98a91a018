// Replacement for the Mystical Agradditions mod (see README, stubs/): its entry point and creative tab.
package com.blakebr0.mysticalagradditions;

import com.blakebr0.mysticalagradditions.init.ModItems;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(MysticalAgradditions.MOD_ID)
public final class MysticalAgradditions {
    public static final String MOD_ID = "mysticalagradditions";
    public static final CreativeModeTab CREATIVE_TAB = new CreativeModeTab(MOD_ID);

    public MysticalAgradditions() {
        ModItems.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
