// Stand-in for Minecraft: the contents of a literal (untranslated) text component.
package net.minecraft.network.chat.contents;

public record LiteralContents(String f_237368_) implements ComponentContents {
    @Override
    public String resolve() {
        return f_237368_;
    }
}
