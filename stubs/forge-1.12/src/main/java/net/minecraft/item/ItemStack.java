// Stand-in for Minecraft 1.12.2's item stack.
package net.minecraft.item;

public class ItemStack {
    private final String name;
    private final int count;

    public ItemStack(String name, int count) {
        this.name = name;
        this.count = count;
    }

    /**
     * Only the count decides emptiness here; Minecraft also treats an air item as empty.
     */
    public boolean func_190926_b() { return count <= 0; }
    public int func_190916_E() { return count; }
    public String func_82833_r() { return name; }
}
