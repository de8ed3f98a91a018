// Stand-in for Minecraft: drawing a part of the bound texture (recorded on the pose).
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public abstract class GuiComponent {
    public void m_93228_(PoseStack pose, int x, int y, int u, int v, int width, int height) {
        pose.record("blit " + RenderSystem.getShaderTexture(0) + " at " + x + "," + y + " from " + u + "," + v
                + " size " + width + "x" + height);
    }
}
