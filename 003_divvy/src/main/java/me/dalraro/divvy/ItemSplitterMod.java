package me.dalraro.divvy;

import java.util.logging.Logger;

import me.dalraro.divvy.client.gui.SplitterScreen;
import me.dalraro.divvy.config.ItemSplitterConfig;
import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.minecraft.class_1735;
import net.minecraft.class_310;
import net.minecraft.class_465;

import org.lwjgl.glfw.GLFW;

public class ItemSplitterMod implements ClientModInitializer {
    // 全模組使用的 Logger
    public static final Logger LOGGER = Logger.getLogger("divvy");

    /**
     * Registration must come before any getConfig call, since every screen reads its scale
     * settings through it.
     */
    @Override
    public void onInitializeClient() {
        // 註冊設定檔管理器
        // 這一步會讓 AutoConfig 接管設定檔的讀寫
        AutoConfig.register(ItemSplitterConfig.class, GsonConfigSerializer::new);

        // Only container screens have slots to split, so only their clicks are listened to.
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (screen instanceof class_465<?> handledScreen) {
                ScreenMouseEvents.allowMouseClick(screen).register((s, mouseX, mouseY, button) -> allowMouseClick(handledScreen, button));
            }
        });

        // 初始化訊息
        LOGGER.info("Item Splitter initialized");
    }
    /**
     * Opens the splitter on a middle click over a filled slot while nothing is on the cursor, and
     * returns false so the container screen does not also handle that click.
     */
    private static boolean allowMouseClick(class_465<?> screen, int button) {
        if (button != GLFW.GLFW_MOUSE_BUTTON_MIDDLE) return true;

        class_1735 slot = screen.field_2787;
        if (slot == null || !slot.method_7681()) return true;

        class_310 client = class_310.method_1551();
        // A stack already on the cursor would be mixed into the pickup clicks the splitter sends.
        if (client.field_1724 == null || !client.field_1724.field_7512.method_34255().method_7960()) return true;

        client.method_1507(new SplitterScreen(screen, slot));
        return false;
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
