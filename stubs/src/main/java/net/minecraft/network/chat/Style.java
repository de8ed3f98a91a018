// Stand-in for Minecraft: a text component's style (only its colour).
package net.minecraft.network.chat;

import java.util.Objects;
import net.minecraft.ChatFormatting;

public final class Style {
    public static final Style EMPTY = new Style(null);

    private final TextColor color;

    private Style(TextColor color) {
        this.color = color;
    }

    public TextColor m_131135_() {
        return color;
    }

    /**
     * Keeps only a colour, where Minecraft's applyFormat also sets bold, italic and the other
     * flags.
     */
    public Style m_131140_(ChatFormatting f) {
        return new Style(TextColor.m_131270_(f));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Style other && Objects.equals(other.color, color);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(color);
    }

    @Override
    public String toString() {
        return "Style{color=" + color + "}";
    }
}
