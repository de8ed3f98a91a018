/*
 * Draws the insanium reprocessor GUI on the base reprocessor texture. On init it looks up the
 * block entity at the menu's position. Each frame, it reads that block entity's energy, fuel and
 * progress to size the gauges and to build hover tooltips. If the world or block entity is
 * missing, tile stays null and every reading is 0, so the gauges draw empty.
 */
package com.mm115926.maimprovements.client;

import com.blakebr0.cucumber.client.screen.BaseContainerScreen;
import com.mm115926.maimprovements.machine.reprocessor.InsaniumReprocessorBlockEntity;
import com.mm115926.maimprovements.machine.reprocessor.InsaniumReprocessorMenu;
import com.mojang.blaze3d.vertex.PoseStack;

import java.text.NumberFormat;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class InsaniumReprocessorScreen extends BaseContainerScreen<InsaniumReprocessorMenu> {
    private static final ResourceLocation BACKGROUND = new ResourceLocation("mysticalagriculture",
            "textures/gui/reprocessor.png");

    /**
     * Refreshed on each init and may be null, which the reading helpers below guard against.
     */
    private InsaniumReprocessorBlockEntity tile;

    public InsaniumReprocessorScreen(InsaniumReprocessorMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title, BACKGROUND, 176, 194);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        ClientLevel world = this.getMinecraft().f_91073_;
        // The pattern match accepts only the reprocessor block entity; any other or missing block
        // entity leaves tile null.
        this.tile = world != null
                && world.m_7702_(this.m_6262_().getPos()) instanceof InsaniumReprocessorBlockEntity be
                ? be : null;
    }

    /**
     * The inventory label sits at height - 96 + 2, which is y 100 for this 194 px screen, just
     * above the player slots.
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

        // The energy bar is 78 px tall and grows upward from y + 95, sampling the texture upward
        // from v 109. For example, a half-full store gives 39 px drawn from y + 56.
        int energy = this.scaled(this.energyStored(), this.maxEnergyStored(), 78);
        this.m_93228_(matrix, x + 7, y + 95 - energy, 176, 109 - energy, 15, energy);

        // With no burning item the fuel value is 0, and the flame is skipped.
        if (this.fuelItemValue() > 0) {
            // The flame scales to 13 px against the burning item's total value. For example, 800
            // left of 1600 gives 6 px, and the +1 in height draws 7 px.
            int fuel = this.scaled(this.fuelLeft(), this.fuelItemValue(), 13);
            this.m_93228_(matrix, x + 31, y + 52 - fuel, 176, 12 - fuel, 14, fuel + 1);
        }

        if (this.progress() > 0) {
            // The arrow widens to 24 px over OPERATION_TIME. Halfway gives 12 px, and width
            // progress + 1 shows a sliver from the first tick.
            int progress = this.scaled(this.progress(), InsaniumReprocessorBlockEntity.OPERATION_TIME, 24);
            this.m_93228_(matrix, x + 98, y + 51, 176, 14, progress + 1, 16);
        }
    }

    @Override
    protected void m_7025_(PoseStack matrix, int mouseX, int mouseY) {
        int x = this.getGuiLeft();
        int y = this.getGuiTop();

        super.m_7025_(matrix, mouseX, mouseY);

        // Strict bounds make the energy hover area x + 8 to x + 19 and y + 18 to y + 93.
        if (mouseX > x + 7 && mouseX < x + 20 && mouseY > y + 17 && mouseY < y + 94) {
            this.m_96602_(matrix, Component.m_237113_(this.number(this.energyStored()) + " / "
                    + this.number(this.maxEnergyStored()) + " FE"), mouseX, mouseY);
        }

        // The fuel tooltip shows only while fuel remains, matching when the flame has content.
        if (this.fuelLeft() > 0 && mouseX > x + 30 && mouseX < x + 45 && mouseY > y + 39 && mouseY < y + 53) {
            this.m_96602_(matrix, Component.m_237113_(this.number(this.fuelLeft()) + " FE"), mouseX, mouseY);
        }
    }

    private int progress() {
        return this.tile == null ? 0 : this.tile.getProgress();
    }

    private int fuelLeft() {
        return this.tile == null ? 0 : this.tile.getFuelLeft();
    }

    private int fuelItemValue() {
        return this.tile == null ? 0 : this.tile.getFuelItemValue();
    }

    private int energyStored() {
        return this.tile == null ? 0 : this.tile.getEnergy().getEnergyStored();
    }

    private int maxEnergyStored() {
        return this.tile == null ? 0 : this.tile.getEnergy().getMaxEnergyStored();
    }

    /**
     * Groups digits with the default locale's separators, as the block's tooltip does, e.g. 2,560,000.
     */
    private String number(int value) {
        return NumberFormat.getInstance().format(value);
    }

    /**
     * Computes the integer proportion value × pixels ÷ maxValue in long arithmetic. A product such
     * as 100,000,000 × 78 = 7,800,000,000 exceeds int but still scales correctly. A zero maxValue
     * or zero value gives 0 px, which also avoids dividing by zero.
     */
    private static int scaled(int value, int maxValue, int pixels) {
        if (maxValue == 0 || value == 0) {
            return 0;
        }
        return (int) (((long) value * pixels) / maxValue);
    }
}
