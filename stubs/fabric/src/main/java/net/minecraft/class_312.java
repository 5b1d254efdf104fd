// Stand-in for Minecraft 1.20.1's Mouse (class_312).
package net.minecraft;

public class class_312 {
    public double x, y;

    public double method_1603() { return x; }
    public double method_1604() { return y; }
}
