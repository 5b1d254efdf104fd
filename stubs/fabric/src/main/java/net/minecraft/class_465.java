// Stand-in for Minecraft 1.20.1's HandledScreen (class_465); field_2787 is widened by the mod.
package net.minecraft;

public class class_465<T extends class_1703> extends class_437 {
    private final T handler;
    public class_1735 field_2787;

    public class_465(T handler) {
        // The title is fixed here; the game's constructor takes it as an argument.
        super(new class_2561("Container"));
        this.handler = handler;
    }

    public T method_17577() { return handler; }
}
