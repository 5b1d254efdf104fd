// Stand-in for Minecraft 1.20.4's MultiPlayerGameMode: records clicks.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.ClickType;

public class MultiPlayerGameMode {
    public final List<String> clicks = new ArrayList<>();

    public void handleInventoryMouseClick(int containerId, int slotId, int button, ClickType type, LocalPlayer player) {
        // Only logs the click; Minecraft also sends it to the server.
        clicks.add("container " + containerId + " slot " + slotId + " button " + button + " " + type);
    }
}
