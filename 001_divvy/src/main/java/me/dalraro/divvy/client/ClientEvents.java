/*
 * Watches client mouse presses on container screens. On a middle click over a filled slot while
 * the cursor holds nothing, it swaps in a SplitterScreen for that slot and cancels the press.
 */
package me.dalraro.divvy.client;

import me.dalraro.divvy.DivvyForgeMod;
import me.dalraro.divvy.client.gui.SplitterScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = DivvyForgeMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class ClientEvents {
    private ClientEvents() {}

    @SubscribeEvent
    public static void onMousePressed(ScreenEvent.MouseButtonPressed.Pre event) {
        if (event.getButton() != GLFW.GLFW_MOUSE_BUTTON_MIDDLE) {
            return;
        }

        if (!(event.getScreen() instanceof AbstractContainerScreen<?> containerScreen)) {
            return;
        }

        // getSlotUnderMouse is null when no slot is under the cursor, and an empty slot has
        // nothing to split.
        Slot hovered = containerScreen.getSlotUnderMouse();
        if (hovered == null || !hovered.hasItem()) {
            return;
        }

        Minecraft client = Minecraft.getInstance();
        // The splitter begins with a pickup click that expects an empty cursor, so with a carried
        // stack the press passes through untouched.
        if (client.player == null || !client.player.containerMenu.getCarried().isEmpty()) {
            return;
        }

        client.setScreen(new SplitterScreen(containerScreen, hovered));
        // Cancelling keeps the container screen from also acting on this middle click.
        event.setCanceled(true);
    }
}
