// Stand-in for Minecraft 1.12.2's client player.
package net.minecraft.client.entity;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

public class EntityPlayerSP {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public Container field_71070_bA;

    /**
     * Empty here; the game's version closes the open container and screen.
     */
    public void func_71053_j() {}
}
