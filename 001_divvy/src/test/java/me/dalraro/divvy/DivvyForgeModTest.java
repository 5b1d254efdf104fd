/*
 * Tests drive the Forge mod through ForgeHost: before each test the client config file is deleted
 * and the mod and its client event class are loaded, so the defaults are written afresh. Each test
 * then opens a container screen with one stack, sends presses and releases, renders frames whose
 * drawn text comes back as a list, and checks the current screen, the recorded clicks and the TOML
 * on disk.
 */
package me.dalraro.divvy;

import static org.junit.jupiter.api.Assertions.*;

import host.ForgeHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import me.dalraro.divvy.client.ClientEvents;
import me.dalraro.divvy.client.gui.SplitterScreen;
import me.dalraro.divvy.config.DivvyConfig;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DivvyForgeModTest {
    /**
     * Must match ForgeHost's game directory below plus config/divvy-client.toml, or the file
     * checks read the wrong file.
     */
    private static final Path CONFIG = Path.of("target/game/config/divvy-client.toml");
    private final ForgeHost host = new ForgeHost(Path.of("target/game"));

    @BeforeEach
    void loadMod() throws Exception {
        Files.deleteIfExists(CONFIG);
        host.load(DivvyForgeMod.class, ClientEvents.class);
    }

    @Test
    void loadingRegistersTheConfig() throws Exception {
        String toml = Files.readString(CONFIG);
        assertTrue(toml.contains("[ui]") && toml.contains("uiScale = 1.75") && toml.contains("ignoreGuiScale = true"), toml);

        Files.writeString(CONFIG, "[ui]\nuiScale = 9.0\nignoreGuiScale = false\n");
        host.load(DivvyForgeMod.class);
        // Loading only the mod class reads the file again, and the out-of-range 9.0 comes back as
        // 6.0, the top of the scale.
        assertEquals(6.0, DivvyConfig.UI_SCALE.get());
        assertFalse(DivvyConfig.IGNORE_GUI_SCALE.get());
    }

    @Test
    void middleClickOpensTheSplitterOnlyOnAFilledSlotWithAnEmptyCursor() throws Exception {
        AbstractContainerScreen<AbstractContainerMenu> chest = host.openContainer("Diamond", 64);
        // A left press (button 0) must not open the popup; only the middle button, 2, is meant to.
        assertFalse(host.press(100, 60, 0));
        // The stack sits in slot 1, as the clicks in the next test show, so hovering slot 0 means
        // an empty slot.
        chest.hoveredSlot = chest.getMenu().slots.get(0);
        assertFalse(host.press(100, 60, 2));
        chest.hoveredSlot = chest.getMenu().slots.get(1);
        chest.getMenu().setCarried(new ItemStack("Stone", 1));
        assertFalse(host.press(100, 60, 2));
        assertSame(chest, host.minecraft.screen);

        chest.getMenu().setCarried(ItemStack.EMPTY);
        assertTrue(host.press(100, 60, 2));
        assertInstanceOf(SplitterScreen.class, host.minecraft.screen);
        Screen config = host.openConfig();
        assertFalse(host.press(100, 60, 2));
        assertSame(config, host.minecraft.screen);
    }

    @Test
    void popupPicksTheCountAndSendsTheClicksWhenLeft() throws Exception {
        Screen chest = host.openContainer("Enchanted Golden Apple", 64);
        host.press(100, 60, 2);
        // The long name is cut to fit and the count starts at 1 of 64.
        assertEquals(List.of("Enchanted Golden..", "1 / 64"), host.frame(100, 60));
        // Scale 1.75 / 2 gives 0.875; the slider runs from 10 to 102 popup units.
        host.press(109, 84, 0);
        // Dragging to x 149 puts the knob (149 - 100) / 0.875 = 56 popup units out, halfway along
        // 10 to 102, which shows 33 of 64.
        assertEquals("33 / 64", host.frame(149, 84).get(1));
        host.release(149, 84, 0);

        // Leaving closes the popup once past 130 popup units, 113.75 here, from its anchor.
        List<String> clicks = host.minecraft.gameMode.clicks;
        // 213 is 113 screen units from the anchor and still inside, so no click is sent yet; 215
        // is 115, past the limit.
        host.frame(213, 84);
        assertTrue(clicks.isEmpty());
        host.frame(215, 84);
        assertSame(chest, host.minecraft.screen);
        // A left PICKUP lifts all 64 from slot 1 of container 1, then 31 right clicks put one back
        // each, leaving the chosen 33 on the cursor.
        assertEquals("container 1 slot 1 button 0 PICKUP", clicks.get(0));
        assertEquals(Collections.nCopies(31, "container 1 slot 1 button 1 PICKUP"), clicks.subList(1, 32));
    }

    @Test
    void configScreenSavesOnDoneOnlyAndItsScaleWrapsAtTheTop() throws Exception {
        Screen chest = host.openContainer("Diamond", 64);
        host.openConfig();
        // One click steps the scale from 1.75 to 2.00 and the other turns Ignore GUI Scale off;
        // labels such as gui.done appear as their keys.
        host.clickButton("UI Scale");
        host.clickButton("Ignore GUI Scale");
        assertEquals(List.of("UI Scale: 2.00", "Ignore GUI Scale: OFF", "gui.done", "gui.cancel", "divvy.config.title"), host.frame(0, 0));
        host.clickButton("gui.cancel");
        assertSame(chest, host.minecraft.screen);
        assertTrue(Files.readString(CONFIG).contains("uiScale = 1.75"));

        DivvyConfig.UI_SCALE.set(5.75);
        host.openConfig();
        host.clickButton("UI Scale");
        assertEquals("UI Scale: 6.00", host.frame(0, 0).get(0));
        // From 6.00 a further step wraps to 0.5, which Done writes together with ignoreGuiScale
        // false.
        host.clickButton("UI Scale");
        host.clickButton("Ignore GUI Scale");
        host.clickButton("gui.done");
        assertSame(chest, host.minecraft.screen);
        String toml = Files.readString(CONFIG);
        assertTrue(toml.contains("uiScale = 0.5") && toml.contains("ignoreGuiScale = false"), toml);
    }
}
