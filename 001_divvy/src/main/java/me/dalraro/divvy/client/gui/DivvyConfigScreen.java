/*
 * Lets the player edit the two client options, UI scale and ignore-GUI-scale, through buttons that
 * change only local copies. The constructor loads both values from DivvyConfig. Done writes and
 * saves them, then returns to the parent screen. Cancel returns without writing, so edits are
 * dropped.
 */
package me.dalraro.divvy.client.gui;

import me.dalraro.divvy.config.DivvyConfig;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public class DivvyConfigScreen extends Screen {
    private final Screen parent;
    /**
     * Working copies that reach the config only through saveAndClose.
     */
    private double uiScale;
    private boolean ignoreGuiScale;
    private Button scaleButton;
    private Button ignoreButton;

    public DivvyConfigScreen(Screen parent) {
        super(Component.translatable("divvy.config.title"));
        this.parent = parent;
        // Loaded in the constructor rather than init, so a resize that reruns init keeps edits not
        // yet saved.
        this.uiScale = DivvyConfig.UI_SCALE.get();
        this.ignoreGuiScale = DivvyConfig.IGNORE_GUI_SCALE.get();
    }

    @Override
    protected void init() {
        int centerX = this.width / 2;
        // Controls stack from y: scale at y, toggle at y+24, and Done and Cancel side by side at
        // y+54. The last two are 98 wide each with a 4-pixel gap, filling the same 200-wide
        // column.
        int y = this.height / 2 - 30;

        this.scaleButton = this.addRenderableWidget(
                Button.builder(scaleLabel(), button -> {
                    // Each press adds 0.25 up to 6.0, and a press at 6.0 wraps to 0.5. Example:
                    // 5.75 gives 6.0, and 6.0 gives 0.5.
                    this.uiScale = this.uiScale >= 6.0D ? 0.5D : Mth.clamp(this.uiScale + 0.25D, 0.5D, 6.0D);
                    button.setMessage(scaleLabel());
                }).bounds(centerX - 100, y, 200, 20).build()
        );

        this.ignoreButton = this.addRenderableWidget(
                Button.builder(ignoreLabel(), button -> {
                    this.ignoreGuiScale = !this.ignoreGuiScale;
                    button.setMessage(ignoreLabel());
                }).bounds(centerX - 100, y + 24, 200, 20).build()
        );

        this.addRenderableWidget(
                Button.builder(Component.translatable("gui.done"), button -> this.saveAndClose())
                        .bounds(centerX - 100, y + 54, 98, 20)
                        .build()
        );

        this.addRenderableWidget(
                Button.builder(Component.translatable("gui.cancel"), button -> this.onClose())
                        .bounds(centerX + 2, y + 54, 98, 20)
                        .build()
        );
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTick);
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        // Drawn after super.render so it sits on top, 22 pixels above the scale button.
        guiGraphics.drawCenteredString(this.font, this.title, this.width / 2, this.height / 2 - 52, 0xFFFFFF);
    }

    @Override
    public void onClose() {
        if (this.minecraft != null) {
            this.minecraft.setScreen(this.parent);
        }
    }

    private void saveAndClose() {
        // Each value is set and then saved, so the stored config matches the choice before the
        // screen closes.
        DivvyConfig.UI_SCALE.set(this.uiScale);
        DivvyConfig.UI_SCALE.save();
        DivvyConfig.IGNORE_GUI_SCALE.set(this.ignoreGuiScale);
        DivvyConfig.IGNORE_GUI_SCALE.save();
        this.onClose();
    }

    private Component scaleLabel() {
        // Two decimals show the quarter steps exactly; for example 1.25 reads "UI Scale: 1.25".
        return Component.literal(String.format("UI Scale: %.2f", this.uiScale));
    }

    private Component ignoreLabel() {
        return Component.literal("Ignore GUI Scale: " + (this.ignoreGuiScale ? "ON" : "OFF"));
    }
}
