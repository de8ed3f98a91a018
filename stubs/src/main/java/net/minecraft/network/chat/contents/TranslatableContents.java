// Stand-in for Minecraft: the contents of a translatable text component (a key plus arguments).
package net.minecraft.network.chat.contents;

import java.util.Arrays;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;

public final class TranslatableContents implements ComponentContents {
    private static final Pattern PLACEHOLDER = Pattern.compile("%(?:(\\d)\\$)?([s%])");

    private final String key;
    private final Object[] args;

    public TranslatableContents(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String m_237508_() {
        return key;
    }

    public Object[] m_237523_() {
        return args;
    }

    /** The translation with "%s" taking the next argument, "%1$s" a given one, and "%%" a percent sign. */
    @Override
    public String resolve() {
        Matcher matcher = PLACEHOLDER.matcher(Language.getInstance().getOrDefault(key));
        StringBuilder out = new StringBuilder();
        int next = 0;
        while (matcher.find()) {
            String text = "%";
            if (matcher.group(2).equals("s")) {
                // Reads only one index digit, so %10$s is no placeholder here, while Minecraft
                // accepts longer indexes.
                int index = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++;
                text = index < args.length ? argText(args[index]) : matcher.group();
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(text));
        }
        return matcher.appendTail(out).toString();
    }

    private static String argText(Object arg) {
        return arg instanceof Component component ? component.getString() : String.valueOf(arg);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TranslatableContents other
                && other.key.equals(key) && Arrays.equals(other.args, args);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, Arrays.hashCode(args));
    }

    @Override
    public String toString() {
        return "translation{key='" + key + "', args=" + Arrays.toString(args) + "}";
    }
}
