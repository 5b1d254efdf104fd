// Stand-in for Minecraft 1.12.2's FontRenderer: records the text drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Every character is 6 wide, unlike the game's per-glyph widths.
     */
    public int func_78256_a(String text) { return text.length() * 6; }

    public int func_175063_a(String text, float x, float y, int color) {
        drawn.add(text);
        return (int) x + func_78256_a(text);
    }
}
