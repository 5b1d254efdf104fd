package me.dalraro.divvy;

import java.util.logging.Logger;

import me.dalraro.divvy.config.ItemSplitterConfig;
import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;

public class ItemSplitterMod implements ClientModInitializer {
    // 全模組使用的 Logger
    public static final Logger LOGGER = Logger.getLogger("divvy");

    /**
     * Registration must come before any getConfig call, since every screen reads its scale
     * settings through it.
     */
    @Override
    public void onInitializeClient() {
        // 1. 註冊設定檔管理器
        // 這一步會讓 AutoConfig 接管設定檔的讀寫
        AutoConfig.register(ItemSplitterConfig.class, GsonConfigSerializer::new);

        // 初始化訊息
        LOGGER.info("Item Splitter initialized");
    }
    /**
     * 靜態工具方法：方便全專案任何角落快速獲取設定
     */
    public static ItemSplitterConfig getConfig() {
        // Only valid after onInitializeClient has registered the config class; called earlier,
        // AutoConfig has no holder for it.
        return AutoConfig.getConfigHolder(ItemSplitterConfig.class).getConfig();
    }
}
