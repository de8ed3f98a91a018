// Replacement for Mystical Agriculture: an essence crossbow, charged faster by its draw speed, and its model
// properties; a charged crossbow holds "Charged" and its "ChargedProjectiles" in its NBT.
package com.blakebr0.mysticalagriculture.item.tool;

import com.blakebr0.mysticalagriculture.item.TinkerableItem;

import java.util.function.Function;

import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;

public class EssenceCrossbowItem extends TinkerableItem {
    /** Ticks to charge at draw speed 1. */
    private static final int CHARGE_DURATION = 25;

    private final float drawSpeedMulti;

    public EssenceCrossbowItem(Tier tier, int tinkerableTier, int slots, float drawSpeedMulti,
            Function<Properties, Properties> properties) {
        super(tinkerableTier, slots, properties);
        this.drawSpeedMulti = drawSpeedMulti;
    }

    public static boolean isCharged(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.getBoolean("Charged");
    }

    public static ClampedItemPropertyFunction getPullPropertyGetter() {
        // The charge time is the fixed 25 ticks in this stub, while Minecraft's crossbow takes 5
        // ticks less per Quick Charge level.
        return (stack, level, entity, seed) -> entity == null || entity.m_21211_() != stack || isCharged(stack)
                || !(stack.m_41720_() instanceof EssenceCrossbowItem crossbow) ? 0.0F
                : (EssenceBowItem.USE_DURATION - entity.m_21212_()) * crossbow.drawSpeedMulti / CHARGE_DURATION;
    }

    public static ClampedItemPropertyFunction getPullingPropertyGetter() {
        return (stack, level, entity, seed) -> entity != null && entity.m_6117_() && entity.m_21211_() == stack
                && !isCharged(stack) ? 1.0F : 0.0F;
    }

    public static ClampedItemPropertyFunction getChargedPropertyGetter() {
        return (stack, level, entity, seed) -> isCharged(stack) ? 1.0F : 0.0F;
    }

    /** 1 when charged with a firework rocket. */
    public static ClampedItemPropertyFunction getFireworkPropertyGetter() {
        return (stack, level, entity, seed) -> {
            // The list is read without the tag type argument that Minecraft's CompoundTag.getList
            // requires.
            ListTag projectiles = isCharged(stack) ? stack.m_41783_().getList("ChargedProjectiles") : new ListTag();
            for (int i = 0; i < projectiles.size(); i++) {
                if ("minecraft:firework_rocket".equals(projectiles.getCompound(i).m_128461_("id"))) {
                    return 1.0F;
                }
            }
            return 0.0F;
        };
    }
}
