// Stand-in for Forge 1.12.2's ConfigCategory.
package net.minecraftforge.common.config;

public class ConfigCategory {
    final Configuration config;
    final String name;

    ConfigCategory(Configuration config, String name) {
        this.config = config;
        this.name = name;
    }
}
