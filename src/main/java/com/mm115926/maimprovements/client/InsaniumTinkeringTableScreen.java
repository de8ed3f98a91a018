/*
 * Draws the insanium tinkering table GUI from the mod's own texture. The labels are placed the
 * same way as on the reprocessor screen. The background pass copies a 16×16 patch from texture
 * position (8, 115) over each slot that passes m_6659_ and implements IToggleableSlot.
 */
package com.mm115926.maimprovements.client;

import com.blakebr0.cucumber.client.screen.BaseContainerScreen;
import com.blakebr0.cucumber.iface.IToggleableSlot;
import com.mm115926.maimprovements.MAImprovements;
import com.mm115926.maimprovements.tinkering.InsaniumTinkeringTableMenu;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public class InsaniumTinkeringTableScreen extends BaseContainerScreen<InsaniumTinkeringTableMenu> {
    private static final ResourceLocation BACKGROUND = new ResourceLocation(MAImprovements.MOD_ID,
            "textures/gui/insanium_tinkering_table.png");

    public InsaniumTinkeringTableScreen(InsaniumTinkeringTableMenu menu, Inventory inventory, Component title) {
        // 197 px tall, 3 px taller than the reprocessor screen, as this menu's player slots sit
        // 3 px lower (y 115).
        super(menu, inventory, title, BACKGROUND, 176, 197);
    }

    /**
     * The inventory label lands at 197 - 96 + 2 = 103, 3 px below the reprocessor screen's 100,
     * matching the lower player slots.
     */
    protected void m_7027_(PoseStack matrix, int mouseX, int mouseY) {
        String title = this.m_96636_().getString();
        this.f_96547_.m_92883_(matrix, title,
                this.f_97726_ / 2 - this.f_96547_.m_92895_(title) / 2, 6.0f, 4210752);
        this.f_96547_.m_92889_(matrix, this.f_169604_, 8.0f,
                this.f_97727_ - 96 + 2, 4210752);
    }

    protected void m_7286_(PoseStack matrix, float partialTicks, int mouseX, int mouseY) {
        this.renderDefaultBg(matrix, partialTicks, mouseX, mouseY);

        int x = this.getGuiLeft();
        int y = this.getGuiTop();

        // Slots failing m_6659_ or lacking IToggleableSlot get no overlay and show the plain
        // background beneath.
        for (Slot slot : this.f_97732_.f_38839_) {
            if (slot.m_6659_() && slot instanceof IToggleableSlot) {
                // Slot positions are relative to the menu, so the GUI's left and top offsets are
                // added to place the patch on screen.
                this.m_93228_(matrix, x + slot.f_40220_, y + slot.f_40221_, 8, 115, 16, 16);
            }
        }
    }
}
