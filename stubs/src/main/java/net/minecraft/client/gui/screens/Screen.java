// Stand-in for Minecraft: a screen with a title, a size and tooltips.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
    private final Component title;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;

    protected Screen(Component title) {
        this.title = title;
    }

    public Component m_96636_() {
        return this.title;
    }

    public Minecraft getMinecraft() {
        return this.f_96541_;
    }

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {
    }

    /**
     * Draws nothing here, while Minecraft's Screen renders its widgets in this method.
     */
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
    }

    public void m_96602_(PoseStack pose, Component text, int mouseX, int mouseY) {
        pose.record("tooltip \"" + text.getString() + "\" at " + mouseX + "," + mouseY);
    }
}
