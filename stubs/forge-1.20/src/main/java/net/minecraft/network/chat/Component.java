// Stand-in for Minecraft 1.20.4's text component.
package net.minecraft.network.chat;

public record Component(String getString) {
    /**
     * Key stays untranslated.
     */
    public static Component translatable(String key) { return new Component(key); }
    public static Component literal(String text) { return new Component(text); }
}
