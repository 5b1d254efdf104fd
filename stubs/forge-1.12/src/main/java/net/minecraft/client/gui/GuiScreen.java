// Stand-in for Minecraft 1.12.2's GuiScreen.
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

public class GuiScreen {
    protected Minecraft field_146297_k;
    protected FontRenderer field_146289_q;
    public int width, height;

    public void setWorldAndResolution(Minecraft minecraft, int width, int height) {
        this.field_146297_k = minecraft;
        this.field_146289_q = minecraft.fontRenderer;
        this.width = width;
        this.height = height;
        func_73866_w_();
    }

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {}
    public void func_73866_w_() {}
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}

    // Hands the current LWJGL mouse event to the screen; the LWJGL origin is bottom-left.
    public void handleMouseInput() throws IOException {
        // Unlike the real method, a move event with button -1 still reaches func_146286_b here,
        // and held-button drags never reach a drag handler.
        int x = Mouse.getEventX() * width / field_146297_k.field_71443_c;
        int y = height - Mouse.getEventY() * height / field_146297_k.field_71440_d - 1;
        if (Mouse.getEventButtonState()) func_73864_a(x, y, Mouse.getEventButton());
        else func_146286_b(x, y, Mouse.getEventButton());
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {}
    protected void func_146286_b(int mouseX, int mouseY, int state) {}
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {}
    public boolean func_73868_f() { return true; }
}
