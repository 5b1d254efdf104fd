// Stand-in for Minecraft 1.20.4's text component: plain text, translated from the loaded language files.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public record Component(String getString) {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component translatable(String key) { return new Component(LANGUAGE.getOrDefault(key, key)); }

    public static Component literal(String text) { return new Component(text); }
}
