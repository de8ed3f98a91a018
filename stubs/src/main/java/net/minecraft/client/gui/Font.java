// Stand-in for Minecraft: text drawing (recorded on the pose), 6 pixels a character.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class Font {
    public int m_92883_(PoseStack pose, String text, float x, float y, int color) {
        pose.record("text \"" + text + "\" at " + (int) x + "," + (int) y);
        return (int) x + m_92895_(text);
    }

    public int m_92889_(PoseStack pose, Component text, float x, float y, int color) {
        return m_92883_(pose, text.getString(), x, y, color);
    }

    public int m_92895_(String text) {
        // Every character counts as 6 pixels here, while Minecraft's Font sums each glyph's own
        // width.
        return text.length() * 6;
    }
}
