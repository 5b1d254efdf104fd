// Stand-in for Minecraft 1.20.1's Window (class_1041).
package net.minecraft;

public record class_1041(int method_4480, int method_4507, double method_4495) {
    public int method_4486() { return (int) Math.ceil(method_4480 / method_4495); }
    public int method_4502() { return (int) Math.ceil(method_4507 / method_4495); }
}
