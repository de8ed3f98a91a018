/*
 * Exercises the insanium furnace in a TestWorld: opening its menu, smelting speed and fuel burn
 * time, save marking, the item tooltip, and drops when the block is replaced. placeFurnace puts
 * the block at POS and returns its block entity, and lit reads the lit property of the state
 * there.
 */
package com.mm115926.maimprovements.machine.furnace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mm115926.maimprovements.TestWorld;

import java.util.List;

import net.minecraft.stats.Stats;
import net.minecraft.world.inventory.FurnaceMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class InsaniumFurnaceTest {
    private final TestWorld world = new TestWorld();

    private InsaniumFurnaceBlockEntity placeFurnace() {
        this.world.place(FurnaceRegistry.FURNACE.get());
        return (InsaniumFurnaceBlockEntity) this.world.level.m_7702_(TestWorld.POS);
    }

    private boolean lit() {
        return this.world.level.m_8055_(TestWorld.POS).m_61143_(AbstractFurnaceBlock.f_48684_);
    }

    @Test
    void usingItOpensAFurnaceMenuOnItAndCountsTheInteraction() {
        InsaniumFurnaceBlockEntity furnace = placeFurnace();
        this.world.use();
        // Slot 0 of the opened furnace menu must be backed by this same block entity, and using
        // the block must add exactly one to the f_12966_ stat.
        assertSame(furnace, assertInstanceOf(FurnaceMenu.class, this.world.player.f_36096_).m_38853_(0).f_40218_);
        assertEquals(1, this.world.player.getStat(Stats.f_12966_));
    }

    @Test
    void oneCoalSmeltsAStackThenTheFurnaceGoesOutAfterEightyTicks() {
        InsaniumFurnaceBlockEntity furnace = placeFurnace();
        // Slot 0 takes the 64 raw iron and slot 1 takes one coal; slot 2 is the output that the
        // assertions read.
        furnace.m_6836_(0, new ItemStack(Items.f_151050_, 64));
        furnace.m_6836_(1, new ItemStack(Items.f_42413_));
        // Sixty-four ingots after 64 ticks means one item per tick. The furnace is still lit at
        // tick 79 and out by tick 84, so one coal burns for about 80 ticks.
        this.world.tick(64);
        assertEquals("64 minecraft:iron_ingot", TestWorld.describe(furnace.m_8020_(2)));
        this.world.tick(15);
        assertTrue(lit());
        this.world.tick(5);
        assertFalse(lit());
    }

    @Test
    void finishingAnItemWhileStillLitMarksTheFurnaceUnsaved() {
        InsaniumFurnaceBlockEntity furnace = placeFurnace();
        furnace.m_6836_(0, new ItemStack(Items.f_151050_, 64));
        furnace.m_6836_(1, new ItemStack(Items.f_42413_));
        this.world.tick(1);
        // The set is cleared after the first ingot, so only the second tick's work can put POS
        // back into it.
        this.world.level.unsaved.clear();
        this.world.tick(1);
        assertEquals("2 minecraft:iron_ingot", TestWorld.describe(furnace.m_8020_(2)));
        assertTrue(this.world.level.unsaved.contains(TestWorld.POS));
    }

    @Test
    void itemTooltipStatesCookingSpeedAndFuelEfficiency() {
        assertEquals(List.of("Insanium Furnace", "Added by: Mystical Agriculture Improvements", "Cooking Speed: 20000%",
                "Fuel Efficiency: 1000%"),
                TestWorld.tooltip(new ItemStack(FurnaceRegistry.FURNACE_ITEM.get())));
    }

    @Test
    void replacedByAnotherBlockItDropsItsContents() {
        InsaniumFurnaceBlockEntity furnace = placeFurnace();
        furnace.m_6836_(0, new ItemStack(Items.f_151050_, 5));
        furnace.m_6836_(1, new ItemStack(Items.f_42413_, 2));
        furnace.m_6836_(2, new ItemStack(Items.f_42416_, 3));
        // Replacing the furnace with another block drops slots 0, 1 and 2 in slot order, which the
        // list comparison requires.
        this.world.level.m_46597_(TestWorld.POS, Blocks.f_50016_.m_49966_());
        assertEquals(List.of("5 minecraft:raw_iron", "2 minecraft:coal", "3 minecraft:iron_ingot"),
                this.world.drops().stream().map(TestWorld::describe).toList());
    }
}
