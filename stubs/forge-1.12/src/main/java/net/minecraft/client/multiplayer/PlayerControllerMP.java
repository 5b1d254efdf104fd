// Stand-in for Minecraft 1.12.2's PlayerControllerMP: records clicks.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.inventory.ClickType;

public class PlayerControllerMP {
    public final List<String> clicks = new ArrayList<>();

    /**
     * Returns nothing and only records the click; the game's method also applies it and sends it
     * to the server.
     */
    public void func_187098_a(int windowId, int slotId, int button, ClickType type, EntityPlayerSP player) {
        clicks.add("window " + windowId + " slot " + slotId + " button " + button + " " + type);
    }
}
