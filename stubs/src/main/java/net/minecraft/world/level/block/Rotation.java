// Stand-in for Minecraft: quarter turns about the vertical axis.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public Direction m_55954_(Direction direction) {
        // Up and down come back unchanged here, whereas Minecraft throws for quarter turns and
        // gives the opposite for a half turn.
        if (direction == Direction.UP || direction == Direction.DOWN) {
            return direction;
        }
        for (int turn = 0; turn < ordinal(); turn++) {
            direction = direction.m_122427_();
        }
        return direction;
    }
}
