// Stand-in for Minecraft 1.12.2's slot.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/**
 * Holds its stack directly, not through an inventory, so the stack never changes.
 */
public class Slot {
    private final ItemStack stack;
    public final int field_75222_d;

    public Slot(ItemStack stack, int number) {
        this.stack = stack;
        this.field_75222_d = number;
    }

    public boolean func_75216_d() { return !stack.func_190926_b(); }
    public ItemStack func_75211_c() { return stack; }
    public boolean func_75214_a(ItemStack stack) { return true; }
}
