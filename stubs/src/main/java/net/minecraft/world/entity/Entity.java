// Stand-in for Minecraft: something in a level, with a position, a facing and a tick count.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public abstract class Entity {
    public Level f_19853_;
    public int f_19797_;
    private double x;
    private double y;
    private double z;
    private float yRot;

    protected Entity(Level level) {
        this.f_19853_ = level;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return this.x;
    }

    public double m_20186_() {
        return this.y;
    }

    public double m_20189_() {
        return this.z;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    /** The horizontal direction the entity faces. */
    public Direction m_6350_() {
        return Direction.m_122364_(this.yRot);
    }
}
