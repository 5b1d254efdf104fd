// Stand-in for Minecraft 1.12.2's client.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.PlayerControllerMP;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public EntityPlayerSP field_71439_g;
    public PlayerControllerMP field_71442_b;
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public final FontRenderer fontRenderer = new FontRenderer();
    public GuiScreen currentScreen;

    public static Minecraft func_71410_x() { return INSTANCE; }

    /**
     * Unlike the game's method, this never calls onGuiClosed on the old screen and never swaps a
     * null screen for the main menu or the death screen.
     */
    public void func_147108_a(GuiScreen screen) {
        currentScreen = screen;
        ScaledResolution resolution = new ScaledResolution(this);
        if (screen != null) screen.setWorldAndResolution(this, resolution.func_78326_a(), resolution.func_78328_b());
    }
}
