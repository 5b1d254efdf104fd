// Stand-in for Minecraft 1.20.4's local player: only the menu it has open.
package net.minecraft.client.player;

import net.minecraft.world.inventory.AbstractContainerMenu;

public class LocalPlayer {
    public AbstractContainerMenu containerMenu;
}
