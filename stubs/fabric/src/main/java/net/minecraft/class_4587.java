// Stand-in for Minecraft 1.20.1's MatrixStack (class_4587).
package net.minecraft;

public class class_4587 {
    /**
     * Empty bodies: no matrix is pushed, popped, moved or scaled.
     */
    public void method_22903() {}
    public void method_22909() {}
    public void method_46416(float x, float y, float z) {}
    public void method_22905(float x, float y, float z) {}
}
