// Stand-in for Minecraft: the client's view of the server's world (the same blocks and block entities).
package net.minecraft.client.multiplayer;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final Level server;

    public ClientLevel(Level server) {
        super(true, server);
        this.server = server;
    }

    public boolean views(Level level) {
        return this.server == level;
    }

    @Override
    public RecipeManager m_7465_() {
        return this.server.m_7465_();
    }
}
