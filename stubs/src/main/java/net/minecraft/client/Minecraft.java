// Stand-in for Minecraft: the client, with its view of the level and the open screen.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Font f_91062_ = new Font();
    public ClientLevel f_91073_;
    public Screen f_91080_;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** Opens a screen at a 427 x 240 scaled window size. */
    public void m_91152_(Screen screen) {
        this.f_91080_ = screen;
        screen.m_6575_(this, 427, 240);
    }
}
