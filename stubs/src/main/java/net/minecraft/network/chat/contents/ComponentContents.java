// Stand-in for Minecraft: what a text component holds (literal text or a translation).
package net.minecraft.network.chat.contents;

public interface ComponentContents {
    // The plain text of these contents.
    String resolve();
}
