// Stand-in for Minecraft 1.20.4's slot.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    /**
     * Fixed stack; Minecraft's slot reads its container.
     */
    private final ItemStack item;

    public Slot(ItemStack item) { this.item = item; }
    public ItemStack getItem() { return item; }
    public boolean hasItem() { return !item.isEmpty(); }
    public boolean mayPlace(ItemStack stack) { return true; }
}
