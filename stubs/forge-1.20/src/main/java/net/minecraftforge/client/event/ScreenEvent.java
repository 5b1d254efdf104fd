// Stand-in for Forge 49's screen events: the mouse press posted before the screen handles it.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;

public class ScreenEvent {
    private final Screen screen;
    private boolean canceled;

    protected ScreenEvent(Screen screen) { this.screen = screen; }

    public Screen getScreen() { return screen; }

    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean canceled) { this.canceled = canceled; }

    public static class MouseButtonPressed extends ScreenEvent {
        private final int button;

        protected MouseButtonPressed(Screen screen, int button) {
            super(screen);
            this.button = button;
        }

        public int getButton() { return button; }

        public static class Pre extends MouseButtonPressed {
            public Pre(Screen screen, int button) { super(screen, button); }
        }
    }
}
