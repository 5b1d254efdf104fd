// Stand-in for Minecraft 1.20.1's Screen (class_437), with Fabric API's per-screen click event.
package net.minecraft;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents.AllowMouseClick;
import net.fabricmc.fabric.api.event.Event;

public class class_437 {
    protected class_310 field_22787;
    protected class_327 field_22793;
    public Event<AllowMouseClick> allowMouseClick;

    /**
     * The title is dropped here.
     */
    protected class_437(class_2561 title) {}

    // Each init starts with no click listeners, and AFTER_INIT listeners may add them.
    public final void init(class_310 client, int width, int height) {
        // Width and height are not stored here, unlike the game's screen.
        field_22787 = client;
        field_22793 = client.textRenderer;
        allowMouseClick = new Event<>(listeners -> (screen, x, y, button) ->
                listeners.stream().allMatch(listener -> listener.allowMouseClick(screen, x, y, button)));
        method_25426();
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, this, width, height);
    }

    protected void method_25426() {}
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}
    public boolean method_25402(double mouseX, double mouseY, int button) { return false; }
    public boolean method_25406(double mouseX, double mouseY, int button) { return false; }
    public void method_25419() {}
    public boolean method_25421() { return true; }
}
