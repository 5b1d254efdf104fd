/*
 * Tests drive the legacy Forge mod through LegacyHost: before each test divvy.cfg is deleted,
 * LegacyConfig's static config field is cleared and the mod is loaded, so pre-init writes the
 * defaults anew. Each test then opens a container screen, sends mouse presses and releases,
 * renders frames whose drawn text comes back as a list, and checks the current screen, the
 * recorded window clicks and the .cfg text.
 */
package me.dalraro.divvy;

import static org.junit.jupiter.api.Assertions.*;

import host.LegacyHost;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.config.GuiConfig;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DivvyLegacyModTest {
    private static final Path CONFIG = Path.of("target/game/config/divvy.cfg");
    private final LegacyHost host = new LegacyHost(new File("target/game"));

    @BeforeEach
    void startGame() throws Exception {
        Files.deleteIfExists(CONFIG);
        load();
    }

    // Each start of the game binds the config file anew.
    private void load() throws Exception {
        // The field is private and static, so reflection with setAccessible is needed to null it
        // before each load.
        Field config = LegacyConfig.class.getDeclaredField("config");
        config.setAccessible(true);
        config.set(null, null);
        host.load(DivvyLegacyMod.class);
    }

    @Test
    void preInitCreatesTheConfigFileAndReadsItBackWithinRange() throws Exception {
        assertEquals("general.uiScale=1.75\ngeneral.ignoreGuiScale=true\n", Files.readString(CONFIG));
        Files.writeString(CONFIG, "general.uiScale=9\ngeneral.ignoreGuiScale=false\n");
        load();
        // The out-of-range 9 comes back as 6.0, the top of the scale.
        assertEquals(6.0f, LegacyConfig.uiScale);
        assertFalse(LegacyConfig.ignoreGuiScale);
    }

    @Test
    void middlePressOpensTheSplitterOnlyOnAFilledSlot() throws Exception {
        GuiContainer chest = host.openContainer("Diamond", 64);
        assertFalse(host.mouse(100, 60, 0, true));
        // The fourth argument false makes this a release, and a middle release does not open the
        // popup.
        assertFalse(host.mouse(100, 60, 2, false));
        Slot slot = chest.hoveredSlot;
        // An Air stack of count 0 makes the hovered slot empty.
        chest.hoveredSlot = new Slot(new ItemStack("Air", 0), 0);
        assertFalse(host.mouse(100, 60, 2, true));
        assertSame(chest, host.minecraft.currentScreen);

        chest.hoveredSlot = slot;
        assertTrue(host.mouse(100, 60, 2, true));
        assertInstanceOf(LegacySplitterScreen.class, host.minecraft.currentScreen);
    }

    @Test
    void popupPicksTheCountAndSendsTheClicksWhenLeft() throws Exception {
        GuiContainer chest = host.openContainer("Enchanted Golden Apple", 64);
        host.mouse(100, 60, 2, true);
        assertEquals(List.of("Enchanted Golden..", "1 / 64"), host.frame(100, 60));
        // Scale 1.75 / 2 gives 0.875; the slider runs from 10 to 102 popup units.
        host.mouse(109, 84, 0, true);
        assertEquals("33 / 64", host.frame(149, 84).get(1));
        host.mouse(149, 84, 0, false);

        // Leaving closes the popup once past 130 popup units, 113.75 here, from its anchor.
        List<String> clicks = host.minecraft.field_71442_b.clicks;
        host.frame(213, 84);
        assertTrue(clicks.isEmpty());
        host.frame(215, 84);
        assertSame(chest, host.minecraft.currentScreen);
        // Here the stack is in slot 2 of window 1; a left PICKUP takes all 64 and 31 right clicks
        // return one each, leaving 33.
        assertEquals("window 1 slot 2 button 0 PICKUP", clicks.get(0));
        assertEquals(Collections.nCopies(31, "window 1 slot 2 button 1 PICKUP"), clicks.subList(1, 32));

        // An output slot takes nothing back, so its stack is only picked up.
        clicks.clear();
        // This slot holds 4 Bread at index 0 and refuses every stack through func_75214_a; leaving
        // at 215 closes the popup and sends one PICKUP from slot 0 only.
        chest.hoveredSlot = new Slot(new ItemStack("Bread", 4), 0) {
            @Override
            public boolean func_75214_a(ItemStack stack) { return false; }
        };
        host.mouse(100, 60, 2, true);
        host.frame(215, 60);
        assertEquals(List.of("window 1 slot 0 button 0 PICKUP"), clicks);
    }

    @Test
    void configGuiChangesReachTheFileAndTheNextPopupWhoseScaleStaysAtLeastHalf() throws Exception {
        GuiContainer chest = host.openContainer("Diamond", 64);
        GuiConfig gui = (GuiConfig) host.openConfig();
        // The GUI lists the mod name and each field with its current value.
        assertEquals(List.of("Divvy", "uiScale: 1.75", "ignoreGuiScale: true"), host.frame(0, 0));
        gui.edit("uiScale", 0.75f);
        gui.done();
        assertSame(chest, host.minecraft.currentScreen);
        // Done saves at once, so the file already holds 0.75.
        assertEquals("general.uiScale=0.75\ngeneral.ignoreGuiScale=true\n", Files.readString(CONFIG));

        // 0.75 over scale factor 2 would be 0.375; at 0.5 the popup closes only past 65 units from its anchor.
        host.mouse(100, 60, 2, true);
        // 165 is exactly 65 units from the anchor, not past it, so nothing is sent.
        host.frame(165, 60);
        assertTrue(host.minecraft.field_71442_b.clicks.isEmpty());
        // At 166 the popup closes with the count still 1: one PICKUP and 63 right clicks make 64.
        host.frame(166, 60);
        assertEquals(64, host.minecraft.field_71442_b.clicks.size());
    }
}
