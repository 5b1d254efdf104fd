// Stand-in for Forge 49's screen events.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;

public class ScreenEvent {
    private final Screen screen;
    private final int button;
    private boolean canceled;

    private ScreenEvent(Screen screen, int button) {
        this.screen = screen;
        this.button = button;
    }

    public Screen getScreen() { return screen; }
    public int getButton() { return button; }
    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean canceled) { this.canceled = canceled; }

    /**
     * Forge's version also carries mouse coordinates, left out here.
     */
    public static class MouseButtonPressed extends ScreenEvent {
        private MouseButtonPressed(Screen screen, int button) { super(screen, button); }

        public static class Pre extends MouseButtonPressed {
            public Pre(Screen screen, int button) { super(screen, button); }
        }
    }
}
