package me.dalraro.divvy;

import host.LegacyHost;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.client.config.GuiConfig;

/**
 * Runs the mod in the stand-in host: splits a stack through the popup, then edits the config.
 * Arguments: item name, stack size, slider position in percent.
 */
public final class DivvyLegacyExample {
    public static void main(String[] args) throws Exception {
        LegacyHost host = new LegacyHost(new File("run"));
        host.load(DivvyLegacyMod.class);
        host.openContainer(args[0], Integer.parseInt(args[1]));
        host.mouse(100, 60, 2, true);
        System.out.println("popup: " + host.frame(100, 60));

        // The popup is anchored at the click; its slider track runs from 10 to 102 popup units at y 25.
        int factor = LegacyConfig.ignoreGuiScale ? new ScaledResolution(host.minecraft).func_78325_e() : 1;
        float scale = Math.max(0.5f, LegacyConfig.uiScale / factor);
        int x = 100 + Math.round((10 + 0.92f * Float.parseFloat(args[2])) * scale), y = 60 + Math.round(27 * scale);
        host.mouse(100 + Math.round(10 * scale), y, 0, true);
        System.out.println("popup: " + host.frame(x, y));
        host.mouse(x, y, 0, false);
        host.frame(0, 0);
        System.out.println("clicks: " + host.minecraft.field_71442_b.clicks);

        GuiConfig config = (GuiConfig) host.openConfig();
        config.edit("uiScale", LegacyConfig.uiScale % 6 + 0.25f);
        config.edit("ignoreGuiScale", !LegacyConfig.ignoreGuiScale);
        System.out.println("config GUI: " + host.frame(0, 0));
        config.done();
        System.out.print(Files.readString(Path.of("run/config/divvy.cfg")));
    }
}
