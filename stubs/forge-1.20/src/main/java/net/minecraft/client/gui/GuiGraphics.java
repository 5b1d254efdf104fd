// Stand-in for Minecraft 1.20.4's GuiGraphics: records the text drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

/**
 * Nothing reaches the screen; fills do nothing, and text calls only add their string to drawn.
 */
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack pose() { return pose; }
    public void fill(int x1, int y1, int x2, int y2, int color) {}
    public void fillGradient(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {}

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawn.add(text);
        return x + font.width(text);
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawn.add(text.getString()); }
}
