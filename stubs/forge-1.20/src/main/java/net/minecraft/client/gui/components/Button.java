// Stand-in for Minecraft 1.20.4's Button: a labelled box that runs its action when clicked inside it.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
    private final Builder bounds;
    private Component message;

    private Button(Builder bounds) {
        this.bounds = bounds;
        this.message = bounds.message;
    }

    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }

    public int getX() { return bounds.x; }

    public int getY() { return bounds.y; }

    public Component getMessage() { return message; }

    public void setMessage(Component message) { this.message = message; }

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.drawCenteredString(Minecraft.getInstance().font, message, bounds.x + bounds.width / 2, bounds.y + 6, 0xFFFFFF);
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        boolean inside = mouseX >= bounds.x && mouseY >= bounds.y && mouseX < bounds.x + bounds.width && mouseY < bounds.y + bounds.height;
        if (button == 0 && inside) bounds.onPress.onPress(this);
        return button == 0 && inside;
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x, y, width, height;

        private Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder bounds(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public Button build() { return new Button(this); }
    }
}
