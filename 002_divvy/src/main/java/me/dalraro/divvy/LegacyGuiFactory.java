package me.dalraro.divvy;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;

/**
 * Named by @Mod(guiFactory); the mods list creates it to open the config GUI over its own screen.
 */
public class LegacyGuiFactory implements IModGuiFactory {
    @Override
    public void initialize(Minecraft minecraftInstance) {}

    @Override
    public boolean hasConfigGui() { return true; }

    @Override
    public GuiScreen createConfigGui(GuiScreen parentScreen) {
        // Done posts OnConfigChangedEvent for MOD_ID, which ClientHandler answers by saving the file.
        return new GuiConfig(parentScreen, LegacyConfig.getConfigElements(), DivvyLegacyMod.MOD_ID, false, false, DivvyLegacyMod.NAME);
    }

    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() { return null; }
}
