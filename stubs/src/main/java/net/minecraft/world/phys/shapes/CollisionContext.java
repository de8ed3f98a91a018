// Stand-in for Minecraft: who a shape is asked for (unused by this stand-in).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
