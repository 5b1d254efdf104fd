// Stand-in for Forge 1.12.2's Configuration: category.name=value lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
    private final File file;
    final Map<String, String> values = new LinkedHashMap<>();
    private boolean changed;

    /**
     * Reads flat category.name=value lines instead of Forge's braced, type-prefixed format, and
     * comments are never stored or saved.
     */
    public Configuration(File file) {
        this.file = file;
        if (!file.exists()) return;
        try {
            for (String line : Files.readAllLines(file.toPath())) {
                values.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // The stored value kept within min..max; the default is stored when it is missing.
    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
        // A stored value that is not a number throws NumberFormatException here; Forge logs the
        // error and returns the default instead.
        return Math.max(minValue, Math.min(maxValue, Float.parseFloat(get(category + "." + name, defaultValue))));
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        return Boolean.parseBoolean(get(category + "." + name, defaultValue));
    }

    private String get(String key, Object defaultValue) {
        if (!values.containsKey(key)) set(key, String.valueOf(defaultValue));
        return values.get(key);
    }

    void set(String key, String value) {
        values.put(key, value);
        changed = true;
    }

    public boolean hasChanged() { return changed; }
    public ConfigCategory getCategory(String name) { return new ConfigCategory(this, name); }

    public void save() {
        StringBuilder text = new StringBuilder();
        values.forEach((key, value) -> text.append(key).append('=').append(value).append('\n'));
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}
