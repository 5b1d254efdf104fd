// Stand-in for Minecraft 1.20.4's click types.
package net.minecraft.world.inventory;

/**
 * Only PICKUP kept.
 */
public enum ClickType {
    PICKUP
}
