// Stand-in for Minecraft 1.12.2's ScaledResolution.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int scaleFactor, width, height;

    public ScaledResolution(Minecraft minecraft) {
        // There is no GUI-scale option or unicode rounding, so the scale is always the largest
        // that fits.
        int factor = 1;
        while (minecraft.field_71443_c / (factor + 1) >= 320 && minecraft.field_71440_d / (factor + 1) >= 240) factor++;
        scaleFactor = factor;
        width = (minecraft.field_71443_c + factor - 1) / factor;
        height = (minecraft.field_71440_d + factor - 1) / factor;
    }

    public int func_78325_e() { return scaleFactor; }
    public int func_78326_a() { return width; }
    public int func_78328_b() { return height; }
}
