// Stand-in for Minecraft 1.20.4's mouse handler.
package net.minecraft.client;

public class MouseHandler {
    public double xpos;
    public double ypos;

    public double xpos() { return xpos; }
    public double ypos() { return ypos; }
}
