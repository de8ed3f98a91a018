// Stand-in for Minecraft: the named text formatting codes (only the colours used here).
package net.minecraft;

public enum ChatFormatting {
    GRAY(0xAAAAAA),
    DARK_PURPLE(0xAA00AA),
    YELLOW(0xFFFF55),
    GREEN(0x55FF55),
    GOLD(0xFFAA00),
    AQUA(0x55FFFF),
    RED(0xFF5555);

    private final Integer color;

    ChatFormatting(int color) {
        this.color = color;
    }

    public Integer m_126665_() {
        return color;
    }
}
