// Stand-in for Minecraft: the bound texture that blits draw from.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
    private static final ResourceLocation[] TEXTURES = new ResourceLocation[8];

    private RenderSystem() {
    }

    public static void setShaderTexture(int unit, ResourceLocation texture) {
        TEXTURES[unit] = texture;
    }

    public static ResourceLocation getShaderTexture(int unit) {
        return TEXTURES[unit];
    }
}
