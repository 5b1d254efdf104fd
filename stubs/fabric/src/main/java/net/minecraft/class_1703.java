// Stand-in for Minecraft 1.20.1's ScreenHandler (class_1703).
package net.minecraft;

public class class_1703 {
    public final int field_7763;
    /**
     * Public here, unlike the game's private field.
     */
    public class_1799 cursorStack = new class_1799("Air", 0);

    public class_1703(int syncId) { this.field_7763 = syncId; }
    public class_1799 method_34255() { return cursorStack; }
}
