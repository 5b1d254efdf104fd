// Stand-in for Minecraft 1.20.4's game window.
package com.mojang.blaze3d.platform;

public record Window(int getScreenWidth, int getScreenHeight, double getGuiScale) {
    public int getGuiScaledWidth() { return (int) Math.ceil(getScreenWidth / getGuiScale); }
    public int getGuiScaledHeight() { return (int) Math.ceil(getScreenHeight / getGuiScale); }
}
