// Stand-in for Minecraft 1.20.1's TextRenderer (class_327).
package net.minecraft;

public class class_327 {
    /**
     * Six per character; the game's glyph widths vary.
     */
    public int method_1727(String text) { return text.length() * 6; }
}
