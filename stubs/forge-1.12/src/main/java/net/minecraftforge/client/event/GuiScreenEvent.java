// Stand-in for Forge 1.12.2's screen events.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;

public class GuiScreenEvent {
    private final GuiScreen gui;
    private boolean canceled;

    public GuiScreenEvent(GuiScreen gui) { this.gui = gui; }
    public GuiScreen getGui() { return gui; }
    public boolean isCanceled() { return canceled; }
    /**
     * Any event can be cancelled here; Forge throws unless the event class is marked cancelable.
     */
    public void setCanceled(boolean canceled) { this.canceled = canceled; }

    public static class MouseInputEvent extends GuiScreenEvent {
        public MouseInputEvent(GuiScreen gui) { super(gui); }

        public static class Pre extends MouseInputEvent {
            public Pre(GuiScreen gui) { super(gui); }
        }
    }
}
