// Stand-in for Minecraft 1.12.2's click types.
package net.minecraft.inventory;

public enum ClickType {
    /**
     * Only PICKUP; the game also has QUICK_MOVE, SWAP, THROW and others.
     */
    PICKUP
}
