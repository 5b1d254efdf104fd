// Stand-in for Minecraft 1.20.1's Slot (class_1735).
package net.minecraft;

public class class_1735 {
    /**
     * Fixed here; the game's slot reads its inventory.
     */
    private final class_1799 stack;
    public final int field_7874;

    public class_1735(class_1799 stack, int id) {
        this.stack = stack;
        this.field_7874 = id;
    }

    public class_1799 method_7677() { return stack; }
    public boolean method_7681() { return !stack.method_7960(); }
    public boolean method_7680(class_1799 stack) { return true; }
}
