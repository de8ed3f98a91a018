// Stand-in for Minecraft: the single shared table of translated texts (en_us).
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public final class Language {
    private static final Language INSTANCE = new Language();

    private final Map<String, String> entries = new HashMap<>();

    private Language() {
    }

    public static Language getInstance() {
        return INSTANCE;
    }

    public synchronized String getOrDefault(String key) {
        return entries.getOrDefault(key, key);
    }

    /**
     * Minecraft's Language has no putAll; it loads language files.
     */
    public synchronized void putAll(Map<String, String> entries) {
        this.entries.putAll(entries);
    }
}
