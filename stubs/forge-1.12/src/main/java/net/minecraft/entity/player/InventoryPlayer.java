// Stand-in for Minecraft 1.12.2's player inventory.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public ItemStack carried = new ItemStack("Air", 0);

    public ItemStack func_70445_o() { return carried; }
}
