// Stand-in for Minecraft 1.12.2's container screen.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Slot;

public class GuiContainer extends GuiScreen {
    public Slot hoveredSlot;

    /**
     * Returns whatever was set; the game finds the slot while drawing.
     */
    public Slot getSlotUnderMouse() { return hoveredSlot; }
}
