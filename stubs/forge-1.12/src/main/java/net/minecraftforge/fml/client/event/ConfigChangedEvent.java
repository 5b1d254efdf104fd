// Stand-in for Forge 1.12.2's config-changed events.
package net.minecraftforge.fml.client.event;

/**
 * Carries only the mod id; Forge's event also carries world-running and restart flags.
 */
public class ConfigChangedEvent {
    private final String modID;

    public ConfigChangedEvent(String modID) { this.modID = modID; }
    public String getModID() { return modID; }

    public static class OnConfigChangedEvent extends ConfigChangedEvent {
        public OnConfigChangedEvent(String modID) { super(modID); }
    }
}
