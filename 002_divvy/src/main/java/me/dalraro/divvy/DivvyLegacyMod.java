/*
 * Registers a client-only mod for 1.12.2 that loads its settings during pre-initialization and
 * listens on the Forge event bus. A middle-button press over a slot in a container screen that
 * passes the checks in onMouseInput opens LegacySplitterScreen on top of that container and
 * swallows the click. Edits made in the config GUI named by guiFactory are written back through
 * LegacyConfig.save, but only for events carrying this mod's ID.
 */
package me.dalraro.divvy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Slot;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Mouse;

@Mod(
    modid = DivvyLegacyMod.MOD_ID,
    name = DivvyLegacyMod.NAME,
    version = DivvyLegacyMod.VERSION,
    clientSideOnly = true,
    guiFactory = "me.dalraro.divvy.LegacyGuiFactory",
    acceptedMinecraftVersions = "[1.12.2]"
)
public class DivvyLegacyMod {

    public static final String MOD_ID = "divvy";
    public static final String NAME = "Divvy";
    public static final String VERSION = "1.0.0+1.12.2";

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The configuration must exist before any splitter screen opens, because the screen calls
        // LegacyConfig.sync and reads its fields.
        LegacyConfig.init(event.getSuggestedConfigurationFile());
    }

    @Mod.EventBusSubscriber(modid = DivvyLegacyMod.MOD_ID)
    public static class ClientHandler {
        @SideOnly(Side.CLIENT)
        @SubscribeEvent
        public static void onMouseInput(GuiScreenEvent.MouseInputEvent.Pre event) {
            // Pre fires before the GUI handles the input, so this sees the raw LWJGL event: only a
            // press, not a release, of button 2 (the middle button) goes on.
            if (!Mouse.getEventButtonState() || Mouse.getEventButton() != 2) return;

            if (!(event.getGui() instanceof GuiContainer)) return;
            GuiContainer gui = (GuiContainer) event.getGui();

            Slot slot = gui.getSlotUnderMouse();
            // Bails out when no slot is under the pointer or when func_75216_d is false for that
            // slot.
            if (slot == null || !slot.func_75216_d()) return;

            Minecraft mc = Minecraft.func_71410_x();
            EntityPlayerSP player = mc.field_71439_g;
            // Continues only when the player and field_71442_b exist and the chained check on the
            // player's field_71071_by returns true.
            if (player == null || mc.field_71442_b == null || !player.field_71071_by.func_70445_o().func_190926_b()) return;

            mc.func_147108_a(new LegacySplitterScreen(gui, slot));
            // Cancelling keeps the container screen from also handling this middle click after the
            // popup has opened.
            event.setCanceled(true);
        }

        @SubscribeEvent
        public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
            if (event.getModID().equals(DivvyLegacyMod.MOD_ID)) LegacyConfig.save();
        }
    }
}
