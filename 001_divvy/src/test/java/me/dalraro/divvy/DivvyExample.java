package me.dalraro.divvy;

import host.ForgeHost;

import java.nio.file.Files;
import java.nio.file.Path;

import me.dalraro.divvy.client.ClientEvents;
import me.dalraro.divvy.config.DivvyConfig;

/**
 * Runs the mod in the stand-in host: splits a stack through the popup, then edits the config.
 * Arguments: item name, stack size, slider position in percent.
 */
public final class DivvyExample {
    public static void main(String[] args) throws Exception {
        ForgeHost host = new ForgeHost(Path.of("run"));
        host.load(DivvyForgeMod.class, ClientEvents.class);
        host.openContainer(args[0], Integer.parseInt(args[1]));
        host.press(100, 60, 2);
        System.out.println("popup: " + host.frame(100, 60));

        // The popup is anchored at the click; its slider track runs from 10 to 102 popup units at y 25.
        double scale = DivvyConfig.UI_SCALE.get() / (DivvyConfig.IGNORE_GUI_SCALE.get() ? host.minecraft.getWindow().getGuiScale() : 1);
        double x = 100 + (10 + 0.92 * Double.parseDouble(args[2])) * scale, y = 60 + 27 * scale;
        host.press(100 + 10 * scale, y, 0);
        System.out.println("popup: " + host.frame(x, y));
        host.release(x, y, 0);
        host.frame(0, 0);
        System.out.println("clicks: " + host.minecraft.gameMode.clicks);

        host.openConfig();
        host.clickButton("UI Scale");
        host.clickButton("Ignore GUI Scale");
        System.out.println("config screen: " + host.frame(0, 0));
        host.clickButton("Done");
        System.out.print(Files.readString(Path.of("run/config/divvy-client.toml")));
    }
}
