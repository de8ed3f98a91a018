// Stand-in for Minecraft: a screen over a menu: background, labels, then tooltips.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected final T f_97732_;
    protected final Component f_169604_;
    protected int f_97735_;
    protected int f_97736_;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.f_97732_ = menu;
        this.f_169604_ = inventory.m_5446_();
    }

    @Override
    protected void m_7856_() {
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
    }

    public T m_6262_() {
        return this.f_97732_;
    }

    public int getGuiLeft() {
        return this.f_97735_;
    }

    public int getGuiTop() {
        return this.f_97736_;
    }

    @Override
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
        m_7286_(pose, partialTick, mouseX, mouseY);
        m_7027_(pose, mouseX, mouseY);
        // Minecraft's render does not call renderTooltip; its screens call it from their own
        // render.
        m_7025_(pose, mouseX, mouseY);
    }

    protected abstract void m_7286_(PoseStack pose, float partialTick, int mouseX, int mouseY);

    protected void m_7027_(PoseStack pose, int mouseX, int mouseY) {
        // Draws only the title, while Minecraft also draws the inventory title at 8, imageHeight -
        // 94.
        this.f_96547_.m_92889_(pose, m_96636_(), 8, 6, 4210752);
    }

    /** The name of the item in the slot under the mouse. */
    protected void m_7025_(PoseStack pose, int mouseX, int mouseY) {
        for (Slot slot : this.f_97732_.f_38839_) {
            int x = mouseX - this.f_97735_ - slot.f_40220_;
            int y = mouseY - this.f_97736_ - slot.f_40221_;
            if (slot.m_6659_() && slot.m_6657_() && x >= 0 && x < 16 && y >= 0 && y < 16) {
                m_96602_(pose, slot.m_7993_().m_41786_(), mouseX, mouseY);
            }
        }
    }
}
