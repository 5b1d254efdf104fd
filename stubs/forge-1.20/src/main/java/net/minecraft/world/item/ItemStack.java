// Stand-in for Minecraft 1.20.4's item stack.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public record ItemStack(String name, int getCount) {
    public static final ItemStack EMPTY = new ItemStack("Air", 0);

    public Component getHoverName() { return Component.literal(name); }
    /**
     * Minecraft also treats air as empty.
     */
    public boolean isEmpty() { return getCount <= 0; }
}
