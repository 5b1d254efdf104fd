// Stand-in for Forge 1.12.2's sides.
package net.minecraftforge.fml.relauncher;

public enum Side {
    /**
     * Only CLIENT; Forge's Side also has SERVER.
     */
    CLIENT
}
