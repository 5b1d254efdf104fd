// Stand-in for Forge 1.12.2's @SideOnly.
package net.minecraftforge.fml.relauncher;

/**
 * No runtime retention, unlike Forge's, so reflection cannot see it.
 */
public @interface SideOnly {
    Side value();
}
