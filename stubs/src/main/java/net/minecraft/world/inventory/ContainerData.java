// Stand-in for Minecraft: numbers a menu shows (a furnace's burn and cook progress).
package net.minecraft.world.inventory;

@FunctionalInterface
public interface ContainerData {
    int get(int index);
}
