// Stand-in for Minecraft 1.20.1's DrawContext (class_332): records the text drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() { return matrices; }
    /**
     * Fills, gradients and borders are no-ops here.
     */
    public void method_25296(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) {}
    public void method_49601(int x, int y, int width, int height, int color) {}
    public void method_25294(int x1, int y1, int x2, int y2, int color) {}

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        drawn.add(text);
        return x + textRenderer.method_1727(text);
    }
}
