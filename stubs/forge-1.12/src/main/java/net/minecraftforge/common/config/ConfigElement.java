// Stand-in for Forge 1.12.2's ConfigElement.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement {
    private final Configuration config;
    private final String key;

    public ConfigElement(ConfigCategory category) { this(category.config, category.name); }

    private ConfigElement(Configuration config, String key) {
        this.config = config;
        this.key = key;
    }

    /**
     * Every key starting with the category name and a dot becomes a child, and getName drops only
     * the part before the first dot, so general.scale gives scale.
     */
    public List<IConfigElement> getChildElements() {
        List<IConfigElement> children = new ArrayList<>();
        for (String child : config.values.keySet()) {
            if (child.startsWith(key + ".")) children.add(new ConfigElement(config, child));
        }
        return children;
    }

    @Override
    public String getName() { return key.substring(key.indexOf('.') + 1); }

    @Override
    public Object get() { return config.values.get(key); }

    @Override
    public void set(Object value) { config.set(key, String.valueOf(value)); }
}
