/*
 * Tests drive the Fabric mod through FabricHost, which reads fabric.mod.json and runs its client
 * and Mod Menu entrypoints. Each test first deletes divvy.json so registration writes the
 * defaults, then opens a container screen whose focused slot 2 holds one stack, sends presses and
 * releases, renders frames, and checks the current screen, the recorded clicks and the JSON on
 * disk.
 */
package me.dalraro.divvy;

import static org.junit.jupiter.api.Assertions.*;

import host.FabricHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import me.dalraro.divvy.client.gui.SplitterScreen;
import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_465;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemSplitterModTest {
    private static final Path CONFIG = Path.of("target/game/config/divvy.json");
    private final FabricHost host = new FabricHost(Path.of("target/game"));

    @BeforeEach
    void loadMod() throws Exception {
        Files.deleteIfExists(CONFIG);
        host.load();
    }

    @Test
    void clientEntrypointRegistersTheConfig() throws Exception {
        // The defaults are written pretty-printed, two spaces per level.
        assertEquals("{\n  \"uiScale\": 1.75,\n  \"ignoreGuiScale\": true\n}", Files.readString(CONFIG));
        Files.writeString(CONFIG, "{\"uiScale\": 3.0, \"ignoreGuiScale\": false}");
        host.load();
        // 3.0 lies within range, so it reads back unchanged.
        assertEquals(3.0f, ItemSplitterMod.getConfig().uiScale);
        assertFalse(ItemSplitterMod.getConfig().ignoreGuiScale);
    }

    @Test
    void middleClickOpensTheSplitterOnlyOnAFilledFocusedSlotWithAnEmptyCursor() {
        class_465<class_1703> chest = host.openContainer("Diamond", 64);
        class_1735 slot = chest.field_2787;
        assertFalse(host.press(100, 60, 0));
        // With no focused slot the middle press is ignored.
        chest.field_2787 = null;
        assertFalse(host.press(100, 60, 2));
        // An Air stack of count 0 counts as an empty slot.
        chest.field_2787 = new class_1735(new class_1799("Air", 0), 0);
        assertFalse(host.press(100, 60, 2));
        chest.field_2787 = slot;
        // A stack on the cursor blocks the popup as well.
        chest.method_17577().cursorStack = new class_1799("Stone", 1);
        assertFalse(host.press(100, 60, 2));
        assertSame(chest, host.client.currentScreen);

        // Count 0 makes the cursor empty again, so the press now opens the splitter.
        chest.method_17577().cursorStack = new class_1799("Air", 0);
        assertTrue(host.press(100, 60, 2));
        assertInstanceOf(SplitterScreen.class, host.client.currentScreen);
    }

    @Test
    void popupPicksTheCountAndSendsTheClicksWhenLeft() {
        class_465<class_1703> chest = host.openContainer("Enchanted Golden Apple", 64);
        host.press(100, 60, 2);
        assertEquals(List.of("Enchanted Golden..", "1 / 64"), host.frame(100, 60));
        // Scale 1.75 / 2 gives 0.875; the slider runs from 10 to 102 popup units.
        host.press(109, 84, 0);
        assertEquals("33 / 64", host.frame(149, 84).get(1));
        host.release(149, 84, 0);

        // Leaving closes the popup once past 130 popup units, 113.75 here, from its anchor.
        List<String> clicks = host.client.field_1761.clicks;
        host.frame(213, 84);
        assertTrue(clicks.isEmpty());
        host.frame(215, 84);
        assertSame(chest, host.client.currentScreen);
        // sync 1 and slot 2 come from the host's handler and focused slot, and field_7790 is
        // PICKUP printed by its enum name; one pickup and 31 returns leave 33.
        assertEquals("sync 1 slot 2 button 0 field_7790", clicks.get(0));
        assertEquals(Collections.nCopies(31, "sync 1 slot 2 button 1 field_7790"), clicks.subList(1, 32));
    }

    @Test
    void modMenuConfigScreenSavesOnlyWhenConfirmed() throws Exception {
        class_465<class_1703> chest = host.openContainer("Diamond", 64);
        var screen = (AutoConfig.ConfigScreen) host.openConfig();
        screen.edit("uiScale", 1.0f);
        // Cancel drops the pending edit, so the loaded config keeps 1.75, and the screen opened
        // next starts with no edits.
        screen.cancel();
        assertSame(chest, host.client.currentScreen);
        assertEquals(1.75f, ItemSplitterMod.getConfig().uiScale);

        screen = (AutoConfig.ConfigScreen) host.openConfig();
        screen.edit("uiScale", 1.0f);
        screen.edit("ignoreGuiScale", false);
        screen.confirm();
        assertSame(chest, host.client.currentScreen);
        assertEquals("{\n  \"uiScale\": 1.0,\n  \"ignoreGuiScale\": false\n}", Files.readString(CONFIG));

        // At scale 1 the next popup closes only past 130 units from its anchor.
        host.press(100, 60, 2);
        // At scale 1 the limit is 130 units: 230 is exactly 130 out, so no clicks are sent.
        host.frame(230, 60);
        assertTrue(host.client.field_1761.clicks.isEmpty());
        // 231 is past it, giving one PICKUP and 63 returns.
        host.frame(231, 60);
        assertEquals(64, host.client.field_1761.clicks.size());
    }
}
