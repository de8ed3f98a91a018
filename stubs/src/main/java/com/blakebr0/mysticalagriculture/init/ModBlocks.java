// Replacement for Mystical Agriculture: the blocks the code and data name (machines here are plain blocks).
package com.blakebr0.mysticalagriculture.init;

import com.blakebr0.mysticalagriculture.MysticalAgriculture;
import com.blakebr0.mysticalagriculture.block.GrowthAcceleratorBlock;

import net.minecraft.ChatFormatting;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
            MysticalAgriculture.MOD_ID);

    public static final RegistryObject<Block> AWAKENED_SUPREMIUM_FURNACE = REGISTRY.register("awakened_supremium_furnace",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50094_)));
    public static final RegistryObject<Block> AWAKENED_SUPREMIUM_REPROCESSOR = REGISTRY.register(
            "awakened_supremium_reprocessor", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50094_)));
    public static final RegistryObject<Block> SUPREMIUM_GROWTH_ACCELERATOR = REGISTRY.register(
            "supremium_growth_accelerator", () -> new GrowthAcceleratorBlock(54, ChatFormatting.RED));
    public static final RegistryObject<Block> TINKERING_TABLE = REGISTRY.register("tinkering_table",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50094_)));

    private ModBlocks() {
    }
}
