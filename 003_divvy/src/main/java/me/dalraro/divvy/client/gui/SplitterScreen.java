/*
 * A popup that is drawn over the container screen it was opened from and lets the user choose a
 * count from 1 to the slot's stack size with a slider. Init fixes finalScale from the config and
 * records the mouse position as the popup's origin. Each render first draws the parent, then maps
 * the mouse into local, unscaled units (subtract the origin, divide by finalScale) and draws the
 * box in those units. A left press on the track starts a drag, and each later frame updates
 * selectedCount from the mouse. Any release ends the drag. When the mouse is more than 10 units
 * outside the box and no drag is active, applyAndClose clicks the slot and shows the parent again.
 */
package me.dalraro.divvy.client.gui;

import me.dalraro.divvy.ItemSplitterMod;
import me.dalraro.divvy.config.ItemSplitterConfig;

import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_437;
import net.minecraft.class_465;

public class SplitterScreen extends class_437 {
    private final class_465<?> parent;
    private final class_1735 targetSlot;
    /**
     * Read once, when the screen is built. The slider's range depends on it, but applyAndClose
     * counts the stack again.
     */
    private final int totalCount;

    private int startMouseX;
    private int startMouseY;

    private final int baseWidth = 120;
    private final int baseHeight = 40;

    /**
     * Stays within 1..totalCount, because updateSliderValue clamps its ratio; it starts at 1
     * before any drag.
     */
    private int selectedCount = 1;
    private boolean isDragging = false;

    // 一個較大的 Z 軸值，讓 UI 繪製在物品與容器畫面之上
    private static final float Z_LEVEL_OFFSET = 500.0f;

    private static final int SLIDER_HEIGHT = 4;
    private static final int HANDLE_SIZE = 8;
    private float finalScale = 1.0f;


    public SplitterScreen(class_465<?> parent, class_1735 slot) {
        super(class_2561.method_43471("divvy.screen.title"));
        this.parent = parent;
        this.targetSlot = slot;
        this.totalCount = slot.method_7677().method_7947();
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        
        // 獲取設定
        ItemSplitterConfig config = ItemSplitterMod.getConfig();
        
        // 獲取當前 GUI 縮放比例
        double guiScaleFactor = this.field_22787.method_22683().method_4495();

        // 核心邏輯：如果勾選了忽略 GUI 縮放，則計算補償倍數
        if (config.ignoreGuiScale) {
            // Cancels out the GUI scale. Example: uiScale 1.75 at GUI scale 3 gives about 0.583,
            // and 0.583 × 3 = 1.75 window pixels per unit.
            finalScale = (float) (config.uiScale / guiScaleFactor);
        } else {
            finalScale = config.uiScale;
        }
        // 將滑鼠在視窗上的像素座標換算為縮放後的 GUI 座標
        this.startMouseX = (int) (this.field_22787.field_1729.method_1603() * this.field_22787.method_22683().method_4486() / this.field_22787.method_22683().method_4480());
        this.startMouseY = (int) (this.field_22787.field_1729.method_1604() * this.field_22787.method_22683().method_4502() / this.field_22787.method_22683().method_4507());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // 渲染原本的容器畫面
        this.parent.method_25394(context, mouseX, mouseY, delta);

        // 物理縮放匹配：計算在縮放空間內，相對於 parent 點擊點的實際位置
        double localMouseX = (mouseX - startMouseX) / finalScale;
        // Example: with finalScale 2, a mouse 40 units right of the origin gives localX 20, in the
        // same units as baseWidth.
        double localMouseY = (mouseY - startMouseY) / finalScale;

        // Closing is done here, during render, so just moving the mouse away applies the split; a
        // drag keeps the popup open even outside the margin.
        if (!this.isMouseOverUI(localMouseX, localMouseY) && !this.isDragging) {
            this.applyAndClose();
            return;
        }

        // The translate and scale stay between this push and the pop below. The early return above
        // happens before the push, so the stack stays balanced.
        context.method_51448().method_22903();
        
        // 先移動到 parent 點擊的原點
        context.method_51448().method_46416(startMouseX, startMouseY, Z_LEVEL_OFFSET);
        
        // 套用縮放
        context.method_51448().method_22905(finalScale, finalScale, 1.0f);

        // 渲染內容
        renderBackgroundBox(context);
        renderSlider(context, localMouseX);
        renderText(context);

        context.method_51448().method_22909();
    }
    
    private boolean isMouseOverUI(double localX, double localY) {
        int margin = 10;
        // With a margin of 10, the accepted area is -10..130 horizontally and -10..50 vertically.
        return localX >= -margin && localX <= baseWidth + margin && localY >= -margin && localY <= baseHeight + margin;
    }

    private void renderBackgroundBox(class_332 context) {
        int bgColor = 0xF0100010;
        context.method_25296(0, 0, baseWidth, baseHeight, bgColor, bgColor);
        context.method_49601(0, 0, baseWidth, baseHeight, 0xFFFFFFFF);
    }

    private void renderSlider(class_332 context, double localMouseX) {
        int sliderX = 10, sliderY = 25, sliderWidth = baseWidth - 20;

        // 背景軌
        context.method_25294(sliderX, sliderY, sliderX + sliderWidth, sliderY + SLIDER_HEIGHT, 0xFF888888);

        // 拉桿
        float ratio = (float) (selectedCount - 1) / Math.max(1, (totalCount - 1));
        // Maps selectedCount 1 to the left end and totalCount to the right end over 92 units of
        // travel; Math.max stops a division by zero when totalCount is 1. Example: 32 of 64 gives
        // 31/63 ≈ 0.49, so handleX = 10 + 45 = 55.
        int handleX = sliderX + (int) (ratio * (sliderWidth - HANDLE_SIZE));
        // Centres the 8-unit handle on the 4-unit track: 25 - 4 + 2 = 23.
        int handleY = sliderY - (HANDLE_SIZE / 2) + (SLIDER_HEIGHT / 2);
        int handleColor = 0xFFE0E0D0;

        context.method_25294(handleX, handleY, handleX + HANDLE_SIZE, handleY + HANDLE_SIZE, handleColor);

        if (isDragging) {
            updateSliderValue(localMouseX, sliderX, sliderWidth);
        }
    }

    private void updateSliderValue(double localMouseX, int sliderX, int sliderWidth) {
        double relativeX = localMouseX - sliderX;
        // Example: localMouseX 56 gives relativeX 46 and a ratio of 46/92 = 0.5. With totalCount
        // 64, that is 1 + round(31.5) = 33.
        double ratio = class_3532.method_15350(relativeX / (sliderWidth - HANDLE_SIZE), 0.0, 1.0);
        this.selectedCount = 1 + (int) Math.round(ratio * (totalCount - 1));
    }

    private void renderText(class_332 context) {
        // 獲取物品名稱
        String itemName = targetSlot.method_7677().method_7964().getString();
        
        // 計算數量文本
        String countText = selectedCount + " / " + totalCount;
        int countWidth = field_22793.method_1727(countText);
        // Right-aligned with 5 units of padding, on the row below the name, which sits at y 5.
        int countX = baseWidth - countWidth - 5;
        int countY = 14;
        
        // 渲染物品名稱 (靠左)
        // 使用我們寫好的 truncateToWidth，確保名字過長時自動顯示 ".."
        itemName = truncateToWidth(itemName, baseWidth - 10);
        context.method_51433(this.field_22793, itemName, 5, 5, 0xFFFFFF, false);

        // 渲染數量文本 (靠右)
        context.method_51433(this.field_22793, countText, countX, countY, 0xFFFFFF, false);
    }

    // 輔助方法：確保文本不被超出 UI 寬度
    private String truncateToWidth(String text, int maxWidth) {
        if (field_22793.method_1727(text) <= maxWidth) return text;
        
        String suffix = "..";
        int suffixWidth = field_22793.method_1727(suffix);
        
        // 如果省略號本身就比框大，直接回傳省略號
        if (suffixWidth >= maxWidth) return suffix;
        
        int end = text.length();
        // Drops one character at a time until the prefix plus ".." fits; if nothing fits, end
        // reaches 0 and only ".." is returned.
        while (end > 0 && field_22793.method_1727(text.substring(0, end)) + suffixWidth > maxWidth) {
            end--;
        }
        
        return text.substring(0, end) + suffix;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // 物理縮放匹配點擊
            double localX = (mouseX - startMouseX) / finalScale;
            double localY = (mouseY - startMouseY) / finalScale;
            // The press area is wider than the track: x 10..110 and, with sliderY 23, y 18..36
            // after the ±5 below.
            int sliderX = 10, sliderY = 25 - (HANDLE_SIZE / 4), sliderWidth = baseWidth - 20, sliderHeight = HANDLE_SIZE; // 增加一點點垂直容錯率

            if (localX >= sliderX && localX <= sliderX + sliderWidth &&
                localY >= sliderY - 5 && localY <= sliderY + sliderHeight + 5) {
                this.isDragging = true;
                return true;
            }
        }
        // Other buttons, and presses outside the track, go to the base class.
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // A release of any button ends the drag, so the next frame closes the popup if the mouse
        // is outside.
        this.isDragging = false;
        return super.method_25406(mouseX, mouseY, button);
    }

    private void applyAndClose() {
        // Returns without reopening the parent when either reference is null.
        if (this.field_22787 == null || this.field_22787.field_1761 == null) return;
        int slotId = targetSlot.field_7874;
        // Counted now; an output slot takes nothing back.
        int returnAmount = targetSlot.method_7680(targetSlot.method_7677()) ? targetSlot.method_7677().method_7947() - selectedCount : 0;
        // Sends one button-0 click on the slot, then one button-1 click for each item to return,
        // all with the parent handler's id. Example: 64 items with 20 selected makes 1 + 44 calls.
        this.field_22787.field_1761.method_2906(parent.method_17577().field_7763, slotId, 0, class_1713.field_7790, this.field_22787.field_1724);
        for (int i = 0; i < returnAmount; i++) {
            this.field_22787.field_1761.method_2906(parent.method_17577().field_7763, slotId, 1, class_1713.field_7790, this.field_22787.field_1724);
        }
        // Shows the parent container screen again rather than closing to the world.
        this.field_22787.method_1507(parent);
    }

    @Override
    public void method_25419() { parent.method_25419(); }

    @Override
    public boolean method_25421() { return false; }
}
