// Stand-in for Cloth Config's AutoConfig, with a plain config screen.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public final class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> void register(Class<T> configClass, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> factory) {
        // Registering a class again replaces its holder and reads the file anew here; AutoConfig
        // itself throws on a second registration.
        HOLDERS.put(configClass, new ConfigHolder<>(factory.apply(configClass.getAnnotation(Config.class), configClass)));
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        // An unregistered class gives null in this stub, unlike AutoConfig, which throws.
        return (ConfigHolder<T>) HOLDERS.get(configClass);
    }

    public static Supplier<class_437> getConfigScreen(Class<? extends ConfigData> configClass, class_437 parent) {
        return () -> new ConfigScreen(HOLDERS.get(configClass), parent);
    }

    public static class ConfigHolder<T> {
        private final GsonConfigSerializer<T> serializer;
        private final T config;

        ConfigHolder(GsonConfigSerializer<T> serializer) {
            this.serializer = serializer;
            this.config = serializer.deserialize();
        }

        public T getConfig() { return config; }
        void save() { serializer.serialize(config); }
    }

    // Keeps field edits; confirm writes them into the config and saves it, cancel drops them.
    public static class ConfigScreen extends class_437 {
        private final ConfigHolder<?> holder;
        private final class_437 parent;
        private final Map<String, Object> edits = new HashMap<>();

        ConfigScreen(ConfigHolder<?> holder, class_437 parent) {
            super(class_2561.method_43471("text.autoconfig.title"));
            this.holder = holder;
            this.parent = parent;
        }

        public void edit(String field, Object value) { edits.put(field, value); }

        public void confirm() throws ReflectiveOperationException {
            for (Map.Entry<String, Object> edit : edits.entrySet()) {
                holder.config.getClass().getField(edit.getKey()).set(holder.config, edit.getValue());
            }
            holder.save();
            field_22787.method_1507(parent);
        }

        public void cancel() { field_22787.method_1507(parent); }
    }
}
