package me.dalraro.divvy;

import host.ForgeHost;

import java.nio.file.Files;
import java.nio.file.Path;

import me.dalraro.divvy.client.ClientEvents;

/** The README's example; arguments: item name, stack size, percent. */
public final class DivvyExample {
    public static void main(String[] args) throws Exception {
        Path config = Path.of("run/config/divvy-client.toml");
        // Deleting the file first makes loading write the defaults, uiScale 1.75, which the
        // numbers below rely on.
        Files.deleteIfExists(config);
        ForgeHost host = new ForgeHost(Path.of("run"));
        host.load(DivvyForgeMod.class, ClientEvents.class);
        host.openContainer(args[0], Integer.parseInt(args[1]));
        host.press(100, 60, 2);
        // The popup is anchored at the click, scaled by 1.75 / 2; its slider runs from 10 to 102 at y 25.
        double x = 100 + (10 + 0.92 * Double.parseDouble(args[2])) * 0.875, y = 60 + 27 * 0.875;
        // With percent 50, x is 100 + 56 * 0.875 = 149; 109 sits by the slider's left end at
        // 108.75.
        host.press(109, y, 0);
        System.out.println("popup: " + host.frame(x, y));
        host.release(x, y, 0);
        // A frame away from the popup makes it send the clicks printed next.
        host.frame(0, 0);
        System.out.println("clicks: " + host.minecraft.gameMode.clicks);

        host.openConfig();
        host.clickButton("UI Scale");
        host.clickButton("Ignore GUI Scale");
        System.out.println("config screen: " + host.frame(0, 0));
        host.clickButton("gui.done");
        System.out.print(Files.readString(config));
    }
}
