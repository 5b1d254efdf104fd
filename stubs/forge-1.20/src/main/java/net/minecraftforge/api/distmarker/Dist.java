// Stand-in for Forge 49's physical sides.
package net.minecraftforge.api.distmarker;

/**
 * No DEDICATED_SERVER here.
 */
public enum Dist {
    CLIENT
}
