// Stand-in for Forge 49's ModConfig.
package net.minecraftforge.fml.config;

public class ModConfig {
    /**
     * Only CLIENT kept.
     */
    public enum Type {
        CLIENT
    }
}
