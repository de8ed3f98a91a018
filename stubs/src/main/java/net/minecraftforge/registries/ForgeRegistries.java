// Stand-in for Forge: the registries, in the order the loader fires their RegisterEvents.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;

public final class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = create("block");
    public static final ForgeRegistry<Item> ITEMS = create("item");
    public static final ForgeRegistry<FluidType> FLUID_TYPES = create("fluid_type");
    public static final ForgeRegistry<Fluid> FLUIDS = create("fluid");
    public static final ForgeRegistry<Enchantment> ENCHANTMENTS = create("enchantment");
    public static final ForgeRegistry<RecipeType<?>> RECIPE_TYPES = create("recipe_type");
    public static final ForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = create("recipe_serializer");
    public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = create("block_entity_type");
    public static final ForgeRegistry<MenuType<?>> MENU_TYPES = create("menu");

    /** Blocks first, then items, then the rest. */
    public static final List<ForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, FLUID_TYPES, FLUIDS, ENCHANTMENTS,
            RECIPE_TYPES, RECIPE_SERIALIZERS, BLOCK_ENTITY_TYPES, MENU_TYPES);

    private ForgeRegistries() {
    }

    private static <T> ForgeRegistry<T> create(String name) {
        return new ForgeRegistry<>(new ResourceLocation(name));
    }

    public static final class Keys {
        /**
         * In Forge, Keys holds a ResourceKey naming each registry; this stub's key is the registry
         * object itself.
         */
        public static final ForgeRegistry<FluidType> FLUID_TYPES = ForgeRegistries.FLUID_TYPES;

        private Keys() {
        }
    }
}
