/*
 * Builds a static Forge config spec that holds a popup scale multiplier and a flag for fixed
 * sizing against the game's GUI scale.
 */
package me.dalraro.divvy.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class DivvyConfig {

    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.DoubleValue UI_SCALE;
    public static final ForgeConfigSpec.BooleanValue IGNORE_GUI_SCALE;

    static {
        var b = new ForgeConfigSpec.Builder();

        // Both values sit under the ui section until pop, so their config paths become ui.uiScale
        // and ui.ignoreGuiScale.
        b.push("ui");
        UI_SCALE = b.comment("UI scale multiplier for the splitter popup")
                .defineInRange("uiScale", 1.75, 0.5, 6.0);
        IGNORE_GUI_SCALE = b.comment("If true, compensates against MC GUI scale and uses fixed size")
                .define("ignoreGuiScale", true);
        b.pop();

        SPEC = b.build();
    }

    private DivvyConfig() {}
}
