// Stand-in for Minecraft: an RGB text colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public final class TextColor {
    private final int value;

    private TextColor(int value) {
        this.value = value;
    }

    public int m_131265_() {
        return value;
    }

    public static TextColor m_131270_(ChatFormatting f) {
        return new TextColor(f.m_126665_());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextColor other && other.value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        // Always gives the hex form, where Minecraft gives the name of a named colour such as red.
        return String.format("#%06X", value);
    }
}
