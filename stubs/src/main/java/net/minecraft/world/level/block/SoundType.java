// Stand-in for Minecraft: a block's sound set.
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType STONE = new SoundType();
    public static final SoundType f_56743_ = new SoundType();
}
