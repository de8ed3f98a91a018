// Stand-in for Forge: opens a menu on the server for a player; on the client also the client menu (made by its
// type from the sent block position, filled with the server menu's stacks) and the screen registered for it.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class NetworkHooks {
    private NetworkHooks() {
    }

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int containerId = player.nextContainerId();
        AbstractContainerMenu menu = provider.m_7208_(containerId, player.m_150109_(), player);
        // Unlike Forge, the previous menu is not closed first, the menu is not set up for syncing
        // and no PlayerContainerEvent.Open is posted.
        player.f_36096_ = menu;
        if (FMLEnvironment.dist.isClient()) {
            FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer());
            data.m_130064_(pos);
            Minecraft minecraft = Minecraft.getInstance();
            if (minecraft.f_91073_ == null || !minecraft.f_91073_.views(player.f_19853_)) {
                minecraft.f_91073_ = new ClientLevel(player.f_19853_);
            }
            AbstractContainerMenu clientMenu = menu.m_6772_().create(containerId, player.m_150109_(), data);
            for (int slot = 0; slot < menu.f_38839_.size(); slot++) {
                if (!(menu.m_38853_(slot).f_40218_ instanceof Inventory)) {
                    clientMenu.m_38853_(slot).m_5852_(menu.m_38853_(slot).m_7993_().m_41777_());
                }
            }
            Screen screen = MenuScreens.create(menu.m_6772_(), clientMenu, player.m_150109_(), provider.m_5446_());
            if (screen != null) {
                minecraft.m_91152_(screen);
            }
        }
    }
}
