// Stand-in for Minecraft 1.20.4's container menu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    public final int containerId;
    private ItemStack carried = ItemStack.EMPTY;

    /**
     * Minecraft's constructor also takes a menu type.
     */
    public AbstractContainerMenu(int containerId) { this.containerId = containerId; }
    public ItemStack getCarried() { return carried; }
    public void setCarried(ItemStack carried) { this.carried = carried; }
}
