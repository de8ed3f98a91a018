// Replacement for Mystical Agriculture: an essence bow, drawn faster by its draw speed, and its model properties.
package com.blakebr0.mysticalagriculture.item.tool;

import com.blakebr0.mysticalagriculture.item.TinkerableItem;

import java.util.function.Function;

import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.world.item.Tier;

/**
 * This extends a plain tinkerable item, not the vanilla bow, so it has no draw or shoot action of
 * its own, unlike Mystical Agriculture's bow.
 */
public class EssenceBowItem extends TinkerableItem {
    /** How long a bow can be held drawn. */
    static final int USE_DURATION = 72000;

    private final float drawSpeedMulti;

    public EssenceBowItem(Tier tier, int tinkerableTier, int slots, float drawSpeedMulti,
            Function<Properties, Properties> properties) {
        super(tinkerableTier, slots, properties);
        this.drawSpeedMulti = drawSpeedMulti;
    }

    public float getDrawSpeedMulti() {
        return this.drawSpeedMulti;
    }

    /** How far the bow is drawn: a second of drawing at draw speed 1 is fully drawn. */
    public static ClampedItemPropertyFunction getPullPropertyGetter() {
        return (stack, level, entity, seed) -> entity == null || entity.m_21211_() != stack
                || !(stack.m_41720_() instanceof EssenceBowItem bow) ? 0.0F
                : (USE_DURATION - entity.m_21212_()) * bow.getDrawSpeedMulti() / 20.0F;
    }

    public static ClampedItemPropertyFunction getPullingPropertyGetter() {
        return (stack, level, entity, seed) -> entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F;
    }
}
