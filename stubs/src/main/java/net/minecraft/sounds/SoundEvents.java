// Stand-in for Minecraft: the sounds the code names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Only three of Minecraft's sounds are defined here.
 */
public final class SoundEvents {
    public static final SoundEvent f_11676_ = new SoundEvent(new ResourceLocation("item.armor.equip_gold"));
    public static final SoundEvent f_11783_ = new SoundEvent(new ResourceLocation("item.bucket.fill_lava"));
    public static final SoundEvent f_11780_ = new SoundEvent(new ResourceLocation("item.bucket.empty_lava"));

    private SoundEvents() {
    }
}
