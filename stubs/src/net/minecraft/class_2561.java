// Stand-in for Minecraft 1.21.9: text made of literal and translatable parts; a translatable part
// reads the language entries the host loaded, else shows its key.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_2561 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String translationKey;
    private final String literal;
    private final List<class_2561> siblings = new ArrayList<>();

    private class_2561(String translationKey, String literal) {
        this.translationKey = translationKey;
        this.literal = literal;
    }

    /** Host side: replaces the language entries that translatable text reads. */
    public static void loadLanguage(Map<String, String> entries) {
        LANGUAGE.clear();
        LANGUAGE.putAll(entries);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, null);
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(null, string);
    }

    public static class_2561 method_43473() {
        return new class_2561(null, "");
    }

    public class_2561 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public String getString() {
        StringBuilder builder = new StringBuilder(
                translationKey == null ? literal : LANGUAGE.getOrDefault(translationKey, translationKey));
        for (class_2561 sibling : siblings) {
            builder.append(sibling.getString());
        }
        return builder.toString();
    }

    /**
     * A plain string here; Minecraft's text prints a debug form of its content, siblings and style
     * instead.
     */
    @Override
    public String toString() {
        return getString();
    }
}
