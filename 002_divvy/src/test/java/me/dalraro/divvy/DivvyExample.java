package me.dalraro.divvy;

import host.LegacyHost;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.client.config.GuiConfig;

/** The README's example; arguments: item name, stack size, percent. */
public final class DivvyExample {
    public static void main(String[] args) throws Exception {
        Path config = Path.of("run/config/divvy.cfg");
        Files.deleteIfExists(config);
        LegacyHost host = new LegacyHost(new File("run"));
        host.load(DivvyLegacyMod.class);
        host.openContainer(args[0], Integer.parseInt(args[1]));
        host.mouse(100, 60, 2, true);
        // The popup is anchored at the click, scaled by 1.75 / 2; its slider runs from 10 to 102 at y 25.
        int x = 100 + (int) Math.round((10 + 0.92 * Double.parseDouble(args[2])) * 0.875);
        // With percent 50, x is 100 + round(49) = 149, rounded as the mouse takes whole units; 84
        // is 83.625 rounded.
        host.mouse(109, 84, 0, true);
        System.out.println("popup: " + host.frame(x, 84));
        host.mouse(x, 84, 0, false);
        // A frame away from the popup makes it send the clicks printed next.
        host.frame(0, 0);
        System.out.println("clicks: " + host.minecraft.field_71442_b.clicks);

        GuiConfig gui = (GuiConfig) host.openConfig();
        gui.edit("uiScale", 2.0f);
        gui.edit("ignoreGuiScale", false);
        System.out.println("config GUI: " + host.frame(0, 0));
        // Done saves the edits to the file printed next.
        gui.done();
        System.out.print(Files.readString(config));
    }
}
