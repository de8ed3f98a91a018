// Stand-in for Minecraft: a block's material.
package net.minecraft.world.level.material;

/**
 * This carries none of Minecraft's material properties.
 */
public final class Material {
    public static final Material AIR = new Material();
    public static final Material STONE = new Material();
    public static final Material LAVA = new Material();
    public static final Material f_76279_ = new Material();
}
