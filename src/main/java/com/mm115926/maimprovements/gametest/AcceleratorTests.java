/*
 * Reads private settings of the mod's growth accelerator block and insanium watering can by
 * reflection and compares them with fixed expected values through Check. Each test stands alone
 * and needs no world setup. The shared field helper turns a missing or unreadable field into an
 * AssertionError that names the class and field.
 */
package com.mm115926.maimprovements.gametest;

import com.blakebr0.mysticalagriculture.block.GrowthAcceleratorBlock;
import com.blakebr0.mysticalagriculture.item.WateringCanItem;
import com.mm115926.maimprovements.init.ModItems;
import com.mm115926.maimprovements.machine.accelerator.AcceleratorRegistry;

import java.lang.reflect.Field;

import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

@SuppressWarnings("removal")
@GameTestHolder("mysticalagricultureimprovements")
@PrefixGameTestTemplate(false)
public final class AcceleratorTests {

    /**
     * Looks the field up on owner rather than on the instance's runtime class, because
     * getDeclaredField only sees fields declared by that exact class. The library class passed in
     * must therefore declare range or chance itself.
     */
    private static Object field(final Class<?> owner, final Object instance, final String name) {
        try {
            final Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(instance);
        } catch (final ReflectiveOperationException e) {
            throw new AssertionError("cannot read " + owner.getSimpleName() + "." + name, e);
        }
    }

    @GameTest(m_177046_ = "empty")
    public static void acceleratorRangeIs72(final GameTestHelper helper) {
        final Block block = AcceleratorRegistry.ACCELERATOR.get();
        // The block type is checked before the reflective read, so the read below looks for a
        // GrowthAcceleratorBlock field on a block that really is one.
        Check.isTrue(block instanceof GrowthAcceleratorBlock,
                "accelerator must be MA's GrowthAcceleratorBlock");
        Check.equal(72, field(GrowthAcceleratorBlock.class, block, "range"),
                "accelerator range");
        Check.isTrue(AcceleratorRegistry.ACCELERATOR_ITEM.isPresent(),
                "accelerator block item registered");
        helper.m_177412_();
    }

    @GameTest(m_177046_ = "empty")
    public static void wateringCanCovers15x15(final GameTestHelper helper) {
        final Item can = ModItems.INSANIUM_WATERING_CAN.get();
        Check.equal(15, field(WateringCanItem.class, can, "range"), "watering can range");
        Check.equal(0.55D, field(WateringCanItem.class, can, "chance"), "watering can chance");
        helper.m_177412_();
    }
}
