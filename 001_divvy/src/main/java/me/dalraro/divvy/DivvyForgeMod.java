/*
 * Sets the mod up when it loads. It registers a client-side config built from DivvyConfig.SPEC,
 * installs DivvyConfigScreen as the mod's config screen, and then logs that setup is done.
 */
package me.dalraro.divvy;

import me.dalraro.divvy.client.gui.DivvyConfigScreen;
import me.dalraro.divvy.config.DivvyConfig;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(DivvyForgeMod.MOD_ID)
public class DivvyForgeMod {
    public static final String MOD_ID = "divvy";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    public DivvyForgeMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, DivvyConfig.SPEC);
        // The factory ignores the client argument and builds a new screen on each call, passing
        // the calling screen as the one to go back to.
        ModLoadingContext.get().registerExtensionPoint(
                ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((mc, parent) -> new DivvyConfigScreen(parent))
        );
        LOGGER.info("Divvy Forge initialized");
    }
}
