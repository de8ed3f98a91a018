// Replacement for Cucumber: a container screen of a given size drawing its background texture.
package com.blakebr0.cucumber.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class BaseContainerScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
    private final ResourceLocation background;

    public BaseContainerScreen(T menu, Inventory inventory, Component title, ResourceLocation background, int width,
            int height) {
        super(menu, inventory, title);
        this.background = background;
        this.f_97726_ = width;
        this.f_97727_ = height;
    }

    @Override
    protected void m_7286_(PoseStack pose, float partialTicks, int mouseX, int mouseY) {
        renderDefaultBg(pose, partialTicks, mouseX, mouseY);
    }

    protected void renderDefaultBg(PoseStack pose, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.setShaderTexture(0, this.background);
        m_93228_(pose, getGuiLeft(), getGuiTop(), 0, 0, this.f_97726_, this.f_97727_);
    }
}
