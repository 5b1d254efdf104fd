// Stand-in for Minecraft 1.20.1's MinecraftClient (class_310).
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_636 field_1761;
    public final class_312 field_1729 = new class_312();
    public final class_327 textRenderer = new class_327();
    private final class_1041 window = new class_1041(854, 480, 2);
    public class_437 currentScreen;

    public static class_310 method_1551() { return INSTANCE; }
    public class_1041 method_22683() { return window; }

    /**
     * Unlike the game, the old screen gets no removal callback here.
     */
    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) screen.init(this, window.method_4486(), window.method_4502());
    }
}
