// Stand-in for Mod Menu's ModMenuApi.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    /**
     * Abstract here; Mod Menu gives a default factory that returns null.
     */
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
