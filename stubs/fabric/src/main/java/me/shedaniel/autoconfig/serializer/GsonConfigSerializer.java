// Stand-in for AutoConfig's GsonConfigSerializer: config/<name>.json through Gson.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Set by the host; AutoConfig's serializer uses Fabric Loader's config folder.
     */
    public static Path configDir;
    private final Path file;
    private final Class<T> configClass;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        this.file = configDir.resolve(definition.name() + ".json");
        this.configClass = configClass;
    }

    public void serialize(T config) {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(config));
        } catch (IOException e) {
            // AutoConfig throws its checked SerializationException instead.
            throw new UncheckedIOException(e);
        }
    }

    // The stored config, or the class's defaults, saved, when there is no file.
    public T deserialize() {
        try {
            if (Files.exists(file)) return GSON.fromJson(Files.readString(file), configClass);
            T config = configClass.getConstructor().newInstance();
            serialize(config);
            return config;
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
