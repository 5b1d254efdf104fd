package me.dalraro.divvy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
        assertEquals(6.0f, LegacyConfig.uiScale);
        assertFalse(LegacyConfig.ignoreGuiScale);
    }

    @Test
    void onlyAMiddlePressOnAFilledSlotOpensTheSplitter() throws Exception {
        GuiContainer chest = host.openContainer("Diamond", 64);
        assertFalse(host.mouse(100, 60, 0, true));
        assertFalse(host.mouse(100, 60, 2, false));
        chest.hoveredSlot = new Slot(new ItemStack("Air", 0), 0);
        assertFalse(host.mouse(100, 60, 2, true));
        assertSame(chest, host.minecraft.currentScreen);

        chest.hoveredSlot = new Slot(new ItemStack("Diamond", 64), 2);
        assertTrue(host.mouse(100, 60, 2, true));
        assertInstanceOf(LegacySplitterScreen.class, host.minecraft.currentScreen);
    }

    @Test
    void popupPicksTheCountAndSendsTheClicksWhenLeft() throws Exception {
        GuiContainer chest = host.openContainer("Enchanted Golden Apple", 64);
        host.mouse(100, 60, 2, true);
        assertEquals(List.of("Enchanted Golden..", "1 / 64"), host.frame(100, 60));

        // uiScale 1.75 over scale factor 2 gives 0.875; the slider track runs from 10 to 102 popup units.
        host.mouse(109, 84, 0, true);
        assertEquals("33 / 64", host.frame(149, 84).get(1));
        host.mouse(149, 84, 0, false);

        // Leaving closes the popup once past 130 popup units, 113.75 here, from its anchor.
        host.frame(213, 84);
        assertTrue(host.minecraft.field_71442_b.clicks.isEmpty());
        host.frame(215, 84);
        assertSame(chest, host.minecraft.currentScreen);
        List<String> clicks = host.minecraft.field_71442_b.clicks;
        assertEquals("window 1 slot 2 button 0 PICKUP", clicks.get(0));
        assertEquals(Collections.nCopies(31, "window 1 slot 2 button 1 PICKUP"), clicks.subList(1, clicks.size()));
    }

    @Test
    void popupScaleNeverFallsBelowHalf() throws Exception {
        // 0.5 over scale factor 2 would be 0.25; at 0.5 the popup closes past 65 units from its anchor.
        Files.writeString(CONFIG, "general.uiScale=0.5\ngeneral.ignoreGuiScale=true\n");
        load();
        host.openContainer("Diamond", 64);
        host.mouse(100, 60, 2, true);
        host.frame(165, 60);
        assertTrue(host.minecraft.field_71442_b.clicks.isEmpty());
        host.frame(166, 60);
        assertEquals(64, host.minecraft.field_71442_b.clicks.size());
    }

    @Test
    void configGuiChangesReachTheFileAndTheNextPopup() throws Exception {
        GuiContainer chest = host.openContainer("Diamond", 64);
        GuiConfig gui = (GuiConfig) host.openConfig();
        assertEquals(List.of("Divvy", "uiScale: 1.75", "ignoreGuiScale: true"), host.frame(0, 0));
        gui.edit("uiScale", 3.0f);
        gui.edit("ignoreGuiScale", false);
        gui.done();
        assertSame(chest, host.minecraft.currentScreen);
        assertEquals("general.uiScale=3.0\ngeneral.ignoreGuiScale=false\n", Files.readString(CONFIG));

        host.mouse(100, 60, 2, true);
        assertEquals(3.0f, LegacyConfig.uiScale);
        assertFalse(LegacyConfig.ignoreGuiScale);
    }
}
