/*
 * Gives the mod menu a factory that builds AutoConfig's generated screen for ItemSplitterConfig,
 * with the calling screen as its parent; it relies on ItemSplitterMod having already registered
 * that class.
 */
package me.dalraro.divvy.integration;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.dalraro.divvy.config.ItemSplitterConfig;
import me.shedaniel.autoconfig.AutoConfig;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // AutoConfig.getConfigScreen 會自動尋找註冊過的類別
        // 回傳一個產生設定畫面的工廠
        return parent -> AutoConfig.getConfigScreen(
            ItemSplitterConfig.class, // 對應你的設定檔類別
            parent                   // 點擊 "Back" 時要回到的 Modmenu 畫面
        ).get();
    }
}
