package me.dalraro.divvy.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "divvy") // 設定檔名稱為 divvy.json
public class ItemSplitterConfig implements ConfigData {

    /**
     * With ignoreGuiScale on, this value is divided by the current GUI scale when the screen
     * opens.
     */
    public float uiScale = 1.75f; // 預設 1.75 倍
    // AutoConfig 會自動將變數 key 轉換為設定檔中的 Key
    // AutoConfig 會自動為這個 boolean 生成一個 Toggle (開關) 按鈕
    public boolean ignoreGuiScale = true; // 預設為 true，勾選後不隨 GUI 比例跳動
}
