// Stand-in for Minecraft 1.20.4's local player.
package net.minecraft.client.player;

import net.minecraft.world.inventory.AbstractContainerMenu;

public class LocalPlayer {
    public AbstractContainerMenu containerMenu;
}
