// Stand-in for Minecraft: the kinds of slot click this stand-in handles.
package net.minecraft.world.inventory;

public enum ClickType {
    QUICK_MOVE, SWAP
}
