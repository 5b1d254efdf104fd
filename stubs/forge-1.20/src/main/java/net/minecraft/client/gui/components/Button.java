// Stand-in for Minecraft 1.20.4's Button, which is also its own builder here.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
    private final OnPress onPress;
    private Component message;
    /**
     * Width and height stay 0 until bounds is called, while the game's builder defaults to 150 by
     * 20.
     */
    private int x, y, width, height;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }

    public Button bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public Button build() { return this; }
    public int getX() { return x; }
    public int getY() { return y; }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.drawCenteredString(Minecraft.getInstance().font, message, x + width / 2, y + 6, 0xFFFFFF);
    }

    /**
     * There is no active or visible check and no click sound; the hit test matches
     * AbstractWidget's.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        boolean inside = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        if (button == 0 && inside) onPress.onPress(this);
        return button == 0 && inside;
    }

    public interface OnPress {
        void onPress(Button button);
    }
}
