// Stand-in for Minecraft and Forge: a kind of menu, made on the client by its factory.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
    private final MenuSupplier<T> constructor;

    public MenuType(MenuSupplier<T> constructor) {
        this.constructor = constructor;
    }

    /** The client's menu, reading what the server sent with it. */
    public T create(int windowId, Inventory inventory, FriendlyByteBuf data) {
        return this.constructor instanceof IContainerFactory<T> factory ? factory.create(windowId, inventory, data)
                : this.constructor.create(windowId, inventory);
    }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int windowId, Inventory inventory);
    }
}
