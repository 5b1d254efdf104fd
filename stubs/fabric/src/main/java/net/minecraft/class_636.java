// Stand-in for Minecraft 1.20.1's ClientPlayerInteractionManager (class_636): records clicks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_636 {
    public final List<String> clicks = new ArrayList<>();

    /**
     * Each call only appends a line to clicks; nothing is applied to the open handler or sent to
     * the server, as the game's own method does.
     */
    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_746 player) {
        clicks.add("sync " + syncId + " slot " + slotId + " button " + button + " " + actionType);
    }
}
