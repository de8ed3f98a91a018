/*
 * Registers the furnace block, its block item and its block entity type under the
 * "mysticalagricultureimprovements" namespace, all three under the same name. The static block
 * fills the three handles. The item and block entity suppliers call FURNACE.get(), so they only
 * work once the block registry has fired. None of the handles resolve until register(bus) has
 * hooked the three deferred registers onto an event bus.
 */
package com.mm115926.maimprovements.machine.furnace;

import com.mm115926.maimprovements.init.ModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class FurnaceRegistry {
    public static final RegistryObject<Block> FURNACE;
    public static final RegistryObject<Item> FURNACE_ITEM;
    public static final RegistryObject<BlockEntityType<InsaniumFurnaceBlockEntity>> FURNACE_BLOCK_ENTITY;

    private static final String NAME = "insanium_furnace";

    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS,
            "mysticalagricultureimprovements");
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,
            "mysticalagricultureimprovements");
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister
            .create(ForgeRegistries.BLOCK_ENTITY_TYPES, "mysticalagricultureimprovements");

    private FurnaceRegistry() {
    }

    static {
        FURNACE = BLOCKS.register(NAME, InsaniumFurnaceBlock::new);
        // The supplier runs later, when items are registered, which Forge does after blocks, so
        // FURNACE.get() is already filled at that point.
        FURNACE_ITEM = ITEMS.register(NAME, () -> ModItems.blockItem(FURNACE.get()));
        // The type accepts only the furnace block; the builder's final call receives null as its
        // only argument.
        FURNACE_BLOCK_ENTITY = BLOCK_ENTITIES.register(NAME, () -> BlockEntityType.Builder
                .m_155273_(InsaniumFurnaceBlockEntity::new, FURNACE.get()).m_58966_(null));
    }

    /**
     * Without this call the deferred registers never fire, and any get() on the three handles
     * fails.
     */
    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
        ITEMS.register(bus);
        BLOCK_ENTITIES.register(bus);
    }
}
