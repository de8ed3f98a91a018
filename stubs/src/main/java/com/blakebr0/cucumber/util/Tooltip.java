// Replacement for Cucumber: a translatable tooltip line built with arguments and a colour.
package com.blakebr0.cucumber.util;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public final class Tooltip {
    private final String key;
    private final Object[] args;
    private final ChatFormatting color;

    public Tooltip(String key) {
        this(key, new Object[0], null);
    }

    private Tooltip(String key, Object[] args, ChatFormatting color) {
        this.key = key;
        this.args = args;
        this.color = color;
    }

    public Tooltip args(Object... args) {
        return new Tooltip(this.key, args, this.color);
    }

    public Tooltip color(ChatFormatting color) {
        return new Tooltip(this.key, this.args, color);
    }

    public MutableComponent build() {
        MutableComponent line = Component.m_237110_(this.key, this.args);
        return this.color == null ? line : line.m_130940_(this.color);
    }
}
