/*
 * Draws a small popup at the cursor over the open container screen, where dragging a slider picks
 * how many items, from 1 up to the slot's stack size, end up on the cursor. init fixes the popup's
 * origin at the cursor and a scale from the config. render, mouseClicked and the slider math turn
 * mouse positions into popup units by subtracting that origin and dividing by the scale. Moving
 * the cursor out of the box while not dragging commits the choice with pickup clicks sent through
 * the game mode, then shows the container screen again.
 */
package me.dalraro.divvy.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import me.dalraro.divvy.config.DivvyConfig;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

public class SplitterScreen extends Screen {
    private final AbstractContainerScreen<?> parent;
    private final Slot targetSlot;

    /**
     * Stack size taken when the popup opens; the slider spans 1 to this value.
     */
    private final int totalCount;
    private int startMouseX;
    private int startMouseY;

    // UI dimensions in scaled pixels
    private final int baseWidth = 120;
    private final int baseHeight = 40;

    /**
     * Number of items to end up on the cursor, starting at 1.
     */
    private int selectedCount;
    private boolean isDragging = false;

    /**
     * Z offset so the popup draws in front of the container screen rendered beneath it.
     */
    private static final float Z_LEVEL_OFFSET = 500.0f;
    private static final int SLIDER_HEIGHT = 4;
    private static final int HANDLE_SIZE = 8;

    /**
     * Popup units to GUI units; stays 1 until init sets it.
     */
    private float finalScale = 1.0f;

    public SplitterScreen(AbstractContainerScreen<?> parent, Slot slot) {
        super(Component.translatable("divvy.screen.title"));
        this.parent = parent;
        this.targetSlot = slot;
        this.totalCount = slot.getItem().getCount();
        this.selectedCount = 1;
    }

    @Override
    protected void init() {
        super.init();

        double guiScale = minecraft.getWindow().getGuiScale();

        // With the option on, dividing by GUI scale cancels it, so size is fixed in window pixels.
        // Example: UI scale 2.0 at GUI scale 4 gives 0.5, which is 2 window pixels per popup unit.
        if (DivvyConfig.IGNORE_GUI_SCALE.get()) {
            finalScale = (float) (DivvyConfig.UI_SCALE.get() / guiScale);
        } else {
            finalScale = DivvyConfig.UI_SCALE.get().floatValue();
        }

        // Convert the raw cursor position into GUI-scaled coordinates.
        this.startMouseX = (int) (minecraft.mouseHandler.xpos() * minecraft.getWindow().getGuiScaledWidth()
                / minecraft.getWindow().getScreenWidth());
        this.startMouseY = (int) (minecraft.mouseHandler.ypos() * minecraft.getWindow().getGuiScaledHeight()
                / minecraft.getWindow().getScreenHeight());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The container screen is drawn first each frame so the popup appears over it.
        this.parent.render(guiGraphics, mouseX, mouseY, partialTick);

        double localMouseX = (mouseX - startMouseX) / finalScale;
        double localMouseY = (mouseY - startMouseY) / finalScale;

        // Leaving the box plus its margin commits and closes, but during a drag the cursor may
        // wander outside.
        if (!isMouseOverUI(localMouseX, localMouseY) && !isDragging) {
            applyAndClose();
            return;
        }

        PoseStack pose = guiGraphics.pose();
        pose.pushPose();

        // Translate, then scale, so popup point (x, y) lands at start + (x, y) * finalScale, the
        // inverse of the local mouse math above.
        pose.translate(startMouseX, startMouseY, Z_LEVEL_OFFSET);
        pose.scale(finalScale, finalScale, 1.0f);

        renderBackgroundBox(guiGraphics);
        renderSlider(guiGraphics, localMouseX);
        renderText(guiGraphics);

        pose.popPose();
    }

    private boolean isMouseOverUI(double localX, double localY) {
        // The margin is in popup units, so it grows with the scale.
        int margin = 10;
        return localX >= -margin && localX <= baseWidth + margin &&
                localY >= -margin && localY <= baseHeight + margin;
    }

    private void renderBackgroundBox(GuiGraphics guiGraphics) {
        int bgColor = 0xF0100010;
        guiGraphics.fillGradient(0, 0, baseWidth, baseHeight, bgColor, bgColor);

        int borderColor = 0xFFFFFFFF;
        guiGraphics.fill(0, 0, baseWidth, 1, borderColor);
        guiGraphics.fill(0, baseHeight - 1, baseWidth, baseHeight, borderColor);
        guiGraphics.fill(0, 0, 1, baseHeight, borderColor);
        guiGraphics.fill(baseWidth - 1, 0, baseWidth, baseHeight, borderColor);
    }

    private void renderSlider(GuiGraphics guiGraphics, double localMouseX) {
        int sliderX = 10;
        int sliderY = 25;
        int sliderWidth = baseWidth - 20;

        guiGraphics.fill(sliderX, sliderY, sliderX + sliderWidth, sliderY + SLIDER_HEIGHT, 0xFF888888);

        // The ratio is 0 at one item and 1 at the full stack, and max(1, …) avoids dividing by
        // zero for a stack of one. Example: 32 of 64 gives 31/63 ≈ 0.49, so the handle sits at 10
        // + 45 = 55.
        float ratio = (float) (selectedCount - 1) / Math.max(1, totalCount - 1);
        int handleX = sliderX + (int) (ratio * (sliderWidth - HANDLE_SIZE));
        int handleY = sliderY - 2;

        guiGraphics.fill(handleX, handleY, handleX + HANDLE_SIZE, handleY + HANDLE_SIZE, 0xFFE0E0D0);

        // The count is updated after the handle is drawn, so during a drag the handle shows the
        // previous frame's value.
        if (isDragging) {
            updateSliderValue(localMouseX, sliderX, sliderWidth);
        }
    }

    private void updateSliderValue(double localMouseX, int sliderX, int sliderWidth) {
        double relativeX = localMouseX - sliderX;
        // The usable track is sliderWidth - HANDLE_SIZE = 92 units. Example: 64 items with the
        // mouse at local x 56 gives 46/92 = 0.5, and round(31.5) = 32, so the count is 33.
        double ratio = Mth.clamp(relativeX / (sliderWidth - HANDLE_SIZE), 0.0, 1.0);
        this.selectedCount = 1 + (int) Math.round(ratio * (totalCount - 1));
    }

    private void renderText(GuiGraphics guiGraphics) {
        String itemName = this.targetSlot.getItem().getHoverName().getString();
        // The name starts at x 5, so a width of baseWidth - 10 leaves 5 units free on each side.
        itemName = truncateToWidth(itemName, baseWidth - 10);

        String countText = selectedCount + " / " + totalCount;
        int countWidth = this.font.width(countText);
        // Right-aligns the count 5 units in from the box's right edge.
        int countX = baseWidth - countWidth - 5;
        int countY = 14;

        guiGraphics.drawString(this.font, itemName, 5, 5, 0xFFFFFF, false);
        guiGraphics.drawString(this.font, countText, countX, countY, 0xFFFFFF, false);
    }

    private String truncateToWidth(String text, int maxWidth) {
        if (this.font.width(text) <= maxWidth) {
            return text;
        }

        String suffix = "..";
        int suffixWidth = this.font.width(suffix);
        if (suffixWidth >= maxWidth) {
            return suffix;
        }

        int end = text.length();
        // Drops one character per step, remeasuring each time, until the prefix plus ".." fits.
        // end can reach 0, which leaves only "..".
        while (end > 0 && this.font.width(text.substring(0, end)) + suffixWidth > maxWidth) {
            end--;
        }

        return text.substring(0, end) + suffix;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button == 0) {
            double localX = (mouseX - startMouseX) / finalScale;
            double localY = (mouseY - startMouseY) / finalScale;

            int sliderX = 10;
            // The hit area starts at the handle's top (25 - 2) and spans the handle's height plus
            // 5 above and below, across the whole track width. A press anywhere on the track
            // therefore starts a drag, and the next frame moves the value.
            int sliderY = 23;
            int sliderWidth = baseWidth - 20;
            int sliderHeight = HANDLE_SIZE;

            if (localX >= sliderX && localX <= sliderX + sliderWidth &&
                    localY >= sliderY - 5 && localY <= sliderY + sliderHeight + 5) {
                isDragging = true;
                return true;
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        // Any button release ends the drag, so the next frame outside the box closes the popup.
        isDragging = false;
        return super.mouseReleased(mouseX, mouseY, button);
    }

    private void applyAndClose() {
        // Nothing is sent and the screen is not switched unless the game mode and player exist.
        if (minecraft == null || minecraft.gameMode == null || minecraft.player == null) {
            return;
        }

        // indexOf gives -1 when the slot is not in the current menu's slot list.
        int slotId = this.parent.getMenu().slots.indexOf(this.targetSlot);
        if (slotId < 0) {
            return;
        }

        int syncId = this.parent.getMenu().containerId;
        // Counted now; an output slot takes nothing back.
        int returnAmount = this.targetSlot.mayPlace(this.targetSlot.getItem()) ? this.targetSlot.getItem().getCount() - selectedCount : 0;

        // Example: 64 items with 20 chosen. The left click lifts all 64, then 44 right clicks put
        // one each back, leaving 44 in the slot and 20 on the cursor.
        minecraft.gameMode.handleInventoryMouseClick(syncId, slotId, 0, ClickType.PICKUP, minecraft.player);

        for (int i = 0; i < returnAmount; i++) {
            minecraft.gameMode.handleInventoryMouseClick(syncId, slotId, 1, ClickType.PICKUP, minecraft.player);
        }

        // Going back directly, not through onClose, keeps the container open.
        minecraft.setScreen(this.parent);
    }

    @Override
    public void onClose() {
        // Escape ends here: it closes the container screen behind the popup without sending any
        // clicks.
        this.parent.onClose();
    }

    @Override
    public boolean isPauseScreen() {
        // Returning false keeps the game from pausing while the popup is open.
        return false;
    }
}
