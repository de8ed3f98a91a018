/*
 * Exercises the insanium reprocessor: its facing on placement, turning fuel into energy and seeds
 * into essence, save and load, which slots each side's item handler accepts, the menu's
 * shift-click routing, drops and tooltip, and the screen's energy and flame drawing. The numbers
 * fit together: a fuel item worth 640000 FE becomes 11520 FE of energy each tick, and each
 * one-tick operation spends 5760 FE.
 */
package com.mm115926.maimprovements.machine.reprocessor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mm115926.maimprovements.TestWorld;
import com.mm115926.maimprovements.client.InsaniumReprocessorScreen;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.Test;

class InsaniumReprocessorTest {
    private final TestWorld world = new TestWorld();
    /**
     * Base-mod supremium seeds, the input that every test processes into supremium essence.
     */
    private final Item seeds = com.blakebr0.mysticalagriculture.init.ModItems.SUPREMIUM_SEEDS.get();

    private InsaniumReprocessorBlockEntity placeReprocessor() {
        this.world.place(ReprocessorRegistry.REPROCESSOR.get());
        return (InsaniumReprocessorBlockEntity) this.world.level.m_7702_(TestWorld.POS);
    }

    private static List<String> stacks(InsaniumReprocessorBlockEntity reprocessor) {
        // Returns the inventory stacks in slot order (input, fuel, then output) as count-and-item
        // strings.
        return reprocessor.getInventory().getStacks().stream().map(TestWorld::describe).toList();
    }

    private static IItemHandler items(InsaniumReprocessorBlockEntity reprocessor, Direction side) {
        // Throws if the block entity offers no item handler for that side.
        return reprocessor.getCapability(ForgeCapabilities.ITEM_HANDLER, side).resolve().orElseThrow();
    }

    @Test
    void placedItFacesThePlacerAndTurnsWithRotateAndMirror() {
        // The player is turned by m_146922_(180.0F) before placing, so the placed facing comes
        // from the player.
        this.world.player.m_146922_(180.0F);
        ItemStack stack = new ItemStack(ReprocessorRegistry.REPROCESSOR_ITEM.get());
        ((BlockItem) stack.m_41720_()).m_40576_(new BlockPlaceContext(this.world.player, InteractionHand.MAIN_HAND,
                stack, TestWorld.hitTop(new BlockPos(0, 63, 0))));
        // Placing on top of the block at y 63 puts the reprocessor at POS. Starting from south, a
        // clockwise quarter turn gives west, and a left-right mirror swaps south for north.
        BlockState state = this.world.level.m_8055_(TestWorld.POS);
        assertEquals(Direction.SOUTH, state.m_61143_(HorizontalDirectionalBlock.f_54117_));
        assertEquals(Direction.WEST, state.m_60717_(Rotation.CLOCKWISE_90).m_61143_(HorizontalDirectionalBlock.f_54117_));
        assertEquals(Direction.NORTH,
                state.m_60734_().m_6943_(state, Mirror.LEFT_RIGHT).m_61143_(HorizontalDirectionalBlock.f_54117_));
    }

    @Test
    void burnsFuelIntoEnergyProcessesAndKeepsItAllThroughSaveAndLoad() {
        InsaniumReprocessorBlockEntity reprocessor = placeReprocessor();
        reprocessor.getInventory().setStackInSlot(0, new ItemStack(this.seeds, 3));
        reprocessor.getInventory().setStackInSlot(1, new ItemStack(Items.f_42200_));
        // Three ticks run three one-tick operations, and the 3 seeds give 6 essence, two per seed.
        // The 640000 - 605440 = 34560 FE of fuel burned became energy at 11520 per tick. Three
        // operations at 5760 FE used 17280 of it, leaving 17280 stored.
        this.world.tick(3);
        assertEquals(List.of("0 minecraft:air", "0 minecraft:air", "6 mysticalagriculture:supremium_essence"),
                stacks(reprocessor));
        assertEquals(17280, reprocessor.getEnergy().getEnergyStored());
        assertEquals(605440, reprocessor.getFuelLeft());

        // These slots change without a tick. The loaded copy must show the new stacks, while
        // energy, fuel left and progress stay where the last tick left them.
        reprocessor.getInventory().setStackInSlot(0, new ItemStack(this.seeds, 2));
        reprocessor.getInventory().setStackInSlot(1, new ItemStack(Items.f_42413_));
        InsaniumReprocessorBlockEntity loaded = new InsaniumReprocessorBlockEntity(TestWorld.POS, reprocessor.m_58900_());
        // Loads a new block entity at the same position from the old one's saved tag.
        loaded.m_142466_(reprocessor.m_187480_());
        assertEquals(stacks(reprocessor), stacks(loaded));
        assertEquals(List.of(17280, 605440, 640000, 0), List.of(loaded.getEnergy().getEnergyStored(),
                loaded.getFuelLeft(), loaded.getFuelItemValue(), loaded.getProgress()));
    }

    @Test
    void automationPutsInputInOnTopFuelAtTheSidesAndTakesOutputBelow() {
        InsaniumReprocessorBlockEntity reprocessor = placeReprocessor();
        ItemStack seeds = new ItemStack(this.seeds);
        ItemStack coal = new ItemStack(Items.f_42413_);
        IItemHandler top = items(reprocessor, Direction.UP);
        IItemHandler side = items(reprocessor, Direction.EAST);
        IItemHandler bottom = items(reprocessor, Direction.DOWN);
        // Every insert here is simulated, so nothing enters the machine; true means nothing was
        // left over. The top accepts seeds only into slot 0, the sides accept only coal into slot
        // 1, and the bottom accepts nothing.
        assertEquals(List.of(true, false, false), List.of(top.insertItem(0, seeds, true).m_41619_(),
                top.insertItem(1, coal, true).m_41619_(), top.insertItem(2, seeds, true).m_41619_()));
        assertEquals(List.of(false, false, true), List.of(side.insertItem(0, seeds, true).m_41619_(),
                side.insertItem(1, seeds, true).m_41619_(), side.insertItem(1, coal, true).m_41619_()));
        for (int slot = 0; slot < 3; slot++) {
            assertFalse(bottom.insertItem(slot, slot == 1 ? coal : seeds, true).m_41619_());
        }

        // This is a real insert of coal, and one tick turns it into 11520 FE, the same per-tick
        // rate seen in the burning test.
        side.insertItem(1, coal, false);
        this.world.tick(1);
        assertEquals(11520, reprocessor.getCapability(ForgeCapabilities.ENERGY, null).resolve().orElseThrow()
                .getEnergyStored());
        reprocessor.getInventory().setStackInSlot(0, new ItemStack(this.seeds));
        reprocessor.getInventory().setStackInSlot(2, new ItemStack(Items.f_42416_));
        // Simulated extraction from every side refuses the input slot and hands out the output
        // slot.
        for (IItemHandler handler : List.of(top, side, bottom)) {
            assertTrue(handler.extractItem(0, 1, true).m_41619_());
            assertEquals("1 minecraft:iron_ingot", TestWorld.describe(handler.extractItem(2, 1, true)));
        }

        // After m_7651_, neither the item handler nor the energy capability is offered.
        reprocessor.m_7651_();
        assertFalse(reprocessor.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).isPresent());
        assertFalse(reprocessor.getCapability(ForgeCapabilities.ENERGY, null).isPresent());
    }

    @Test
    void usingItOpensItsMenuWhoseShiftClickRoutesStacks() {
        InsaniumReprocessorBlockEntity reprocessor = placeReprocessor();
        this.world.use();
        // Using the block opens both the server menu for POS and the client screen.
        InsaniumReprocessorMenu menu = assertInstanceOf(InsaniumReprocessorMenu.class, this.world.player.f_36096_);
        assertEquals(TestWorld.POS, menu.getPos());
        assertInstanceOf(InsaniumReprocessorScreen.class, Minecraft.getInstance().f_91080_);

        Inventory inventory = this.world.player.m_150109_();
        inventory.m_6836_(9, new ItemStack(this.seeds, 5));
        inventory.m_6836_(10, new ItemStack(Items.f_42413_, 4));
        inventory.m_6836_(11, new ItemStack(Items.f_151050_, 7));
        inventory.m_6836_(1, new ItemStack(Items.f_42416_, 2));
        reprocessor.getInventory().setStackInSlot(2, new ItemStack(Items.f_42690_));
        // The results fit this menu layout: the three machine slots first, then inventory slots 9
        // to 35 as menu slots 3 to 29, then the hotbar from menu slot 30. Seeds and coal go to
        // input and fuel. Raw iron has no machine slot, so it goes to hotbar slot 0. The hotbar
        // ingot at menu slot 31 goes to inventory slot 9, which the seeds freed, and the output
        // book goes to hotbar slot 8. Slot 3 must be moved before slot 31 for slot 9 to be free.
        for (int slot : new int[]{3, 4, 5, 31, 2}) {
            menu.m_150399_(slot, 0, ClickType.QUICK_MOVE, this.world.player);
        }
        assertEquals(List.of("5 mysticalagriculture:supremium_seeds", "4 minecraft:coal", "0 minecraft:air"),
                stacks(reprocessor));
        assertEquals(List.of("7 minecraft:raw_iron", "2 minecraft:iron_ingot", "1 minecraft:enchanted_book"),
                List.of(TestWorld.describe(inventory.m_8020_(0)), TestWorld.describe(inventory.m_8020_(9)),
                        TestWorld.describe(inventory.m_8020_(8))));
    }

    @Test
    void replacedWithAirItDropsItsStacksAndItsItemStatesItsStats() {
        InsaniumReprocessorBlockEntity reprocessor = placeReprocessor();
        reprocessor.getInventory().setStackInSlot(0, new ItemStack(this.seeds, 2));
        reprocessor.getInventory().setStackInSlot(1, new ItemStack(Items.f_42413_));
        reprocessor.getInventory().setStackInSlot(2, new ItemStack(Items.f_42416_, 3));
        // Setting air drops all three slots in slot order.
        this.world.level.m_46597_(TestWorld.POS, Blocks.f_50016_.m_49966_());
        assertEquals(List.of("2 mysticalagriculture:supremium_seeds", "1 minecraft:coal", "3 minecraft:iron_ingot"),
                this.world.drops().stream().map(TestWorld::describe).toList());
        // The tooltip's 5,760 FE per operation and 2,560,000 FE capacity are the figures that the
        // other tests' energy numbers follow.
        assertEquals(List.of("Insanium Reprocessor", "Added by: Mystical Agriculture Improvements",
                "Ticks per Operation: 1", "Fuel Usage: 5,760 FE per operation", "Fuel Capacity: 2,560,000 FE"),
                TestWorld.tooltip(new ItemStack(ReprocessorRegistry.REPROCESSOR_ITEM.get())));
    }

    @Test
    void screenDrawsTheEnergyBarAndFlameFromTheMachineWithTooltips() {
        InsaniumReprocessorBlockEntity reprocessor = placeReprocessor();
        reprocessor.getInventory().setStackInSlot(1, new ItemStack(Items.f_42200_));
        // Twenty ticks with fuel and no seeds store 20 * 11520 = 230400 FE and leave 640000 -
        // 230400 = 409600 FE of fuel, the two tooltip values checked below.
        this.world.tick(20);
        this.world.use();
        InsaniumReprocessorScreen screen = (InsaniumReprocessorScreen) Minecraft.getInstance().f_91080_;
        int x = screen.getGuiLeft();
        int y = screen.getGuiTop();
        // These are integer bar heights in pixels: 78 * 230400 / 2560000 = 7 for energy, and the
        // next line gives 13 * 409600 / 640000 = 8 for the flame.
        int energy = 78 * reprocessor.getEnergy().getEnergyStored() / reprocessor.getEnergy().getMaxEnergyStored();
        int fuel = 13 * reprocessor.getFuelLeft() / reprocessor.getFuelItemValue();
        String texture = "blit mysticalagriculture:textures/gui/reprocessor.png";

        PoseStack energyHover = new PoseStack();
        // This PoseStack records each draw as a text line. With the mouse at x+10, y+50 over the
        // energy bar, the draws must include the 15-wide bar of height 7 rising from y+95, the
        // 14-wide flame of height 9 rising from y+52, and the energy tooltip.
        screen.m_6305_(energyHover, x + 10, y + 50, 0.0F);
        assertTrue(energyHover.drawn().containsAll(List.of(
                texture + " at " + (x + 7) + "," + (y + 95 - energy) + " from 176," + (109 - energy) + " size 15x" + energy,
                texture + " at " + (x + 31) + "," + (y + 52 - fuel) + " from 176," + (12 - fuel) + " size 14x" + (fuel + 1),
                "tooltip \"230,400 / 2,560,000 FE\" at " + (x + 10) + "," + (y + 50))), energyHover.drawn().toString());

        PoseStack fuelHover = new PoseStack();
        screen.m_6305_(fuelHover, x + 35, y + 45, 0.0F);
        // Over the flame at x+35, y+45, the tooltip shows the fuel left instead.
        assertTrue(fuelHover.drawn().contains("tooltip \"409,600 FE\" at " + (x + 35) + "," + (y + 45)));
    }
}
