/*
 * Shows a small floating popup over a container screen for choosing a count between 1 and the
 * stack size of one slot, then applies that count through clicks on the slot and reopens the
 * container. Initialization resyncs the config and fixes the scale and the anchor point at the
 * mouse. Each frame draws the parent, then the popup, and closes it when the pointer leaves the
 * padded box. A left press on the slider band starts a drag, a release ends it, and during a drag
 * each frame maps the pointer to selectedCount.
 */
package me.dalraro.divvy;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Slot;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class LegacySplitterScreen extends GuiScreen {

    private final GuiContainer parent;
    private final Slot targetSlot;
    private final int totalCount;

    private int startMouseX, startMouseY;
    private final int baseWidth = 120;
    private final int baseHeight = 40;

    private int selectedCount = 1;
    private boolean isDragging = false;

    // 浮き上がり効果のためのZ軸オフセット
    private static final float Z_LEVEL_OFFSET = 500.0f;

    // スライダー設定
    private static final int SLIDER_HEIGHT = 4;
    private static final int HANDLE_SIZE = 8;

    private float finalScale = 1.0f;

    public LegacySplitterScreen(GuiContainer parent, Slot slot) {
        this.parent = parent;
        this.targetSlot = slot;
        // Captured once at construction; the slider range uses this value, while applyAndClose
        // reads the live count again.
        this.totalCount = slot.func_75211_c().func_190916_E();
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // 設定を最新化
        LegacyConfig.sync();

        ScaledResolution sr = new ScaledResolution(field_146297_k);

        // IgnoreGuiScale設定に基づいた倍率計算
        if (LegacyConfig.ignoreGuiScale) {
            // With the flag on, the GUI scale factor is divided out so the on-screen size stays
            // put, e.g. 1.75 / 3 ≈ 0.583; at factor 4 this gives 0.4375, which the floor below
            // raises to 0.5.
            this.finalScale = LegacyConfig.uiScale / sr.func_78325_e();
        } else {
            this.finalScale = LegacyConfig.uiScale;
        }
        this.finalScale = Math.max(0.5f, this.finalScale);

        // 画面座標系への変換
        this.startMouseX = Mouse.getX() * sr.func_78326_a() / field_146297_k.field_71443_c;
        // LWJGL counts Mouse Y up from the bottom, so the value is flipped against the scaled
        // height; X is scaled the same way, e.g. 600 * 427 / 854 = 300.
        this.startMouseY = sr.func_78328_b() - Mouse.getY() * sr.func_78328_b() / field_146297_k.field_71440_d - 1;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.parent.func_73863_a(mouseX, mouseY, partialTicks);

        // スケーリングを考慮したマウス座標を計算
        double localMouseX = (mouseX - startMouseX) / finalScale;
        // Inverse of the placement used for drawing: the popup sits at the start point and is
        // multiplied by finalScale, so the pointer starts at local (0,0), inside the box.
        double localMouseY = (mouseY - startMouseY) / finalScale;

        // マウスがポップアップの範囲外(保護マージン込み)なら閉じる
        if(!isMouseOverUI(localMouseX, localMouseY) && !isDragging) {
            // Leaving the box is what commits the chosen count; during a drag the pointer may
            // wander off without closing.
            applyAndClose();
            return;
        }

        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(startMouseX, startMouseY, Z_LEVEL_OFFSET);
        GlStateManager.func_179152_a(finalScale, finalScale, 1.0f);
        GlStateManager.func_179097_i();

        // 背景 (ちょっと濃いグレーで浮き上がり感を出す)
        func_73734_a(0, 0, baseWidth, baseHeight, 0xFF202430);

        // 白枠
        func_73734_a(0, 0, baseWidth, 1, 0xFFFFFFFF);
        func_73734_a(0, baseHeight - 1, baseWidth, baseHeight, 0xFFFFFFFF);
        func_73734_a(0, 0, 1, baseHeight, 0xFFFFFFFF);
        func_73734_a(baseWidth - 1, 0, baseWidth, baseHeight, 0xFFFFFFFF);

        // Called before renderText, so the count shown in the same frame already reflects a drag
        // update made here.
        renderSlider(localMouseX);

        renderText();

        GlStateManager.func_179126_j();
        GlStateManager.func_179121_F();
    }

    // スケーリング座標系でのヒットテスト
    // マージンを少し持たせて、境界線のブレで閉じてしまうのを防ぐ
    private boolean isMouseOverUI(double localX, double localY) {
        // The margin is in local units, so on screen it grows with finalScale: local x runs
        // -10..130 and y -10..50.
        int margin = 10;
        return localX >= -margin
            && localX <= baseWidth + margin
            && localY >= -margin
            && localY <= baseHeight + margin;
    }

    private void renderSlider(double localMouseX) {
        int sliderX = 10;
        int sliderY = 25;
        int sliderWidth = 100;

        // 背景バー
        func_73734_a(sliderX, sliderY, sliderX + sliderWidth, sliderY + SLIDER_HEIGHT, 0xFF888888);

        // ハンドル
        // 現在値に応じたX座標
        float ratio = (float)(selectedCount - 1) / Math.max(1, (totalCount - 1));
        // Maps the count onto the 92 px of handle travel, e.g. 33 of 64 gives 32/63 ≈ 0.508 and
        // handleX = 10 + 46 = 56; a stack of 1 uses divisor 1 and leaves the handle at 10.
        int handleX = sliderX + (int)(ratio * (sliderWidth - HANDLE_SIZE));
        int handleY = sliderY - 2;

        func_73734_a(handleX, handleY, handleX + HANDLE_SIZE, handleY + HANDLE_SIZE, 0xFFE0E0D0);

        if (isDragging) {
            // The value is updated after the handle was drawn, so the handle catches up one frame
            // later.
            updateSliderValue(localMouseX, sliderX, sliderWidth);
        }
    }

    private void updateSliderValue(double localMouseX, int sliderX, int sliderWidth) {
        // スライダー内での相対X座標
        double relativeX = localMouseX - sliderX;
        // 0.0 ~ 1.0 に正規化
        double ratio = MathHelper.func_151237_a(relativeX / (sliderWidth - HANDLE_SIZE), 0.0, 1.0);

        // 値へ変換 (四捨五入)
        selectedCount = 1 + (int)Math.round(ratio * (totalCount - 1));
    }

    private void renderText() {
        String itemName = targetSlot.func_75211_c().func_82833_r();
        // 110 leaves the 5 px left inset and a matching right inset inside the 120 px width.
        itemName = truncateToWidth(itemName, 110);

        String countText = selectedCount + " / " + totalCount;
        int countWidth = field_146289_q.func_78256_a(countText);
        // Right-aligns the count 5 px inside the right edge, whatever its width.
        int countX = baseWidth - countWidth - 5;
        int countY = 14; // スライダーの上

        field_146289_q.func_175063_a(itemName, 5.0f, 5.0f, 0xFFFFFF);
        field_146289_q.func_175063_a(countText, countX, countY, 0xFFFFFF);
    }

    private String truncateToWidth(String text, int maxWidth) {
        if (field_146289_q.func_78256_a(text) <= maxWidth) return text;
        String suffix = "..";
        int suffixWidth = field_146289_q.func_78256_a(suffix);
        if (suffixWidth >= maxWidth) return suffix;

        int end = text.length();
        // Drops characters from the end until the prefix plus ".." fits; if nothing fits, only
        // ".." remains.
        while (end > 0 && field_146289_q.func_78256_a(text.substring(0, end)) + suffixWidth > maxWidth) {
            end--;
        }
        return text.substring(0, end) + suffix;
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            double localX = (mouseX - startMouseX) / finalScale;
            double localY = (mouseY - startMouseY) / finalScale;

            int sliderX = 10;
            // 23 matches the handle's top (sliderY - 2 in renderSlider), so the hit band is local
            // y 18..36 across x 10..110.
            int sliderY = 23;
            int sliderWidth = 100;
            int sliderHeight = HANDLE_SIZE;

            if (localX >= sliderX && localX <= sliderX + sliderWidth &&
                localY >= sliderY - 5 && localY <= sliderY + sliderHeight + 5) {
                isDragging = true;
            }
        }
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        isDragging = false;
        super.func_146286_b(mouseX, mouseY, state);
    }

    private void applyAndClose() {
        // Without these objects the method returns early, sending no clicks and leaving this
        // screen open.
        if (field_146297_k == null || field_146297_k.field_71442_b == null || field_146297_k.field_71439_g == null) return;

        int slotId = this.targetSlot.field_75222_d;
        int windowId = field_146297_k.field_71439_g.field_71070_bA.field_75152_c;
        // Counted now; an output slot takes nothing back.
        int returnAmount = targetSlot.func_75214_a(targetSlot.func_75211_c()) ? targetSlot.func_75211_c().func_190916_E() - selectedCount : 0;

        // One click with button 0 on the slot, then returnAmount clicks with button 1, all under
        // the player's current window ID.
        field_146297_k.field_71442_b.func_187098_a(windowId, slotId, 0, ClickType.PICKUP, field_146297_k.field_71439_g);
        for (int i = 0; i < returnAmount; i++) {
            field_146297_k.field_71442_b.func_187098_a(windowId, slotId, 1, ClickType.PICKUP, field_146297_k.field_71439_g);
        }

        // Puts the container screen back once the clicks are sent.
        field_146297_k.func_147108_a(this.parent);
    }

    // Escape closes the container as well.
    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Other keys do nothing, since the superclass handler is not called.
        if (keyCode == Keyboard.KEY_ESCAPE) field_146297_k.field_71439_g.func_71053_j();
    }

    @Override
    public boolean func_73868_f() { return false; }
}
