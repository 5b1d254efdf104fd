/*
 * Holds the popup settings as static fields that LegacySplitterScreen reads, backed by a Forge
 * Configuration that init creates once from the given file. sync copies the "general" values into
 * the fields, applying their defaults and ranges, and writes the file when anything changed; save
 * only writes. getConfigElements feeds the standard config GUI from the same category.
 */
package me.dalraro.divvy;

import java.io.File;
import java.util.List;

import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.config.IConfigElement;

public final class LegacyConfig {
    private static Configuration config;

    // 初期値定義
    public static float uiScale = 1.75f;
    public static boolean ignoreGuiScale = true;

    private LegacyConfig() {}

    public static void init(File file) {
        // A repeated call keeps the first file and only resyncs.
        if (config == null) {
            config = new Configuration(file);
        }
        sync();
    }

    public static void sync() {
        if (config == null) return;
        // プロパティ取得（名前, カテゴリ, デフォルト, 最小, 最大, コメント）
        uiScale = config.getFloat("uiScale", "general", 1.75f, 0.5f, 6.0f, "UI scale multiplier for the splitter popup");
        // Forge adds a missing property with its default, which marks the config as changed, so on
        // a first run the check below writes a file holding the defaults.
        ignoreGuiScale = config.getBoolean("ignoreGuiScale", "general", true, "If true, keeps popup size stable regardless of GUI scale");

        if (config.hasChanged()) {
            config.save();
        }
    }

    public static void save() {
        if (config != null && config.hasChanged()) {
            config.save();
        }
    }

    // 1.12.2の標準Config GUIを表示するためのリスト取得
    public static List<IConfigElement> getConfigElements() {
        // Requires init to have run, since config is read here without a null check.
        return new ConfigElement(config.getCategory("general")).getChildElements();
    }
}
