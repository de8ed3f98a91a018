// Replacement for Mystical Agriculture: a growth accelerator and how far above it it reaches (its text colour is
// for a tooltip not shown here).
package com.blakebr0.mysticalagriculture.block;

import net.minecraft.ChatFormatting;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;

public class GrowthAcceleratorBlock extends Block {
    private final int range;

    public GrowthAcceleratorBlock(int range, ChatFormatting textColor) {
        super(Properties.of(Material.STONE).strength(5.0F, 8.0F));
        this.range = range;
    }
}
