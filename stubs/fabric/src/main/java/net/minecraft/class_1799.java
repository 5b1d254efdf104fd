// Stand-in for Minecraft 1.20.1's ItemStack (class_1799).
package net.minecraft;

public record class_1799(String name, int method_7947) {
    public class_2561 method_7964() { return new class_2561(name); }
    /**
     * Empty only by count here; the game also treats air as empty.
     */
    public boolean method_7960() { return method_7947 <= 0; }
}
