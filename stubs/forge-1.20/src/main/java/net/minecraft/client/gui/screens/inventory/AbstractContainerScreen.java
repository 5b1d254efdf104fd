// Stand-in for Minecraft 1.20.4's container screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    private final T menu;
    public Slot hoveredSlot;

    public AbstractContainerScreen(T menu) {
        // Fixed title here; Minecraft takes the title as a constructor argument.
        super(Component.literal("Container"));
        this.menu = menu;
    }

    public Slot getSlotUnderMouse() { return hoveredSlot; }
    public T getMenu() { return menu; }
}
