// Stand-in for Forge 49's ForgeConfigSpec, kept in TOML by NightConfig.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.FileConfig;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private FileConfig config;

    // Reads the file, puts back the default of each missing or mistyped value, and saves it.
    public void load(Path file) {
        config = FileConfig.builder(file).sync().build();
        config.load();
        for (ConfigValue<?> value : values) {
            config.set(value.path, value.correct(config.get(value.path)));
        }
        config.save();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> section = new ArrayList<>();

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        /**
         * Drops the comment, while Forge writes it above the next defined value in the file.
         */
        public Builder comment(String comment) { return this; }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return new DoubleValue(this, name, defaultValue, min, max);
        }

        public BooleanValue define(String name, boolean defaultValue) { return new BooleanValue(this, name, defaultValue); }
        public ForgeConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> {
        private final ForgeConfigSpec spec;
        private final List<String> path;
        protected final T defaultValue;

        private ConfigValue(Builder builder, String name, T defaultValue) {
            this.spec = builder.spec;
            this.path = new ArrayList<>(builder.section);
            this.path.add(name);
            this.defaultValue = defaultValue;
            spec.values.add(this);
        }

        protected Object correct(Object value) { return defaultValue.getClass().isInstance(value) ? value : defaultValue; }
        /**
         * Reads the file on each call with no cache; before load, config is null here, where Forge
         * throws IllegalStateException instead.
         */
        public T get() { return spec.config.get(path); }
        public void set(T value) { spec.config.set(path, value); }
        public void save() { spec.config.save(); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        private final double min, max;

        private DoubleValue(Builder builder, String name, double defaultValue, double min, double max) {
            super(builder, name, defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        protected Object correct(Object value) {
            return value instanceof Number number ? Math.max(min, Math.min(max, number.doubleValue())) : defaultValue;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        private BooleanValue(Builder builder, String name, boolean defaultValue) { super(builder, name, defaultValue); }
    }
}
