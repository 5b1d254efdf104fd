// Stand-in for Fabric Loader, Mod Menu and the game loop: runs the entrypoints and drives the screens.
package host;

import com.google.gson.Gson;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.minecraft.*;

public class FabricHost {
    public final class_310 client = class_310.method_1551();
    private ModMenuApi modMenu;

    private record ModJson(Map<String, List<String>> entrypoints) {}

    public FabricHost(Path gameDir) {
        GsonConfigSerializer.configDir = gameDir.resolve("config");
        client.field_1724 = new class_746();
        client.field_1761 = new class_636();
    }

    // Reads fabric.mod.json from the class path and runs its entrypoints, as the loader does.
    public void load() throws ReflectiveOperationException {
        ModJson mod = new Gson().fromJson(new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json")), ModJson.class);
        for (String entrypoint : mod.entrypoints().get("client")) {
            ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
        }
        modMenu = (ModMenuApi) Class.forName(mod.entrypoints().get("modmenu").get(0)).getConstructor().newInstance();
    }

    // Sync id 1; the stack is in the focused slot 2.
    public class_465<class_1703> openContainer(String item, int count) {
        client.field_1724.field_7512 = new class_1703(1);
        var screen = new class_465<>(client.field_1724.field_7512);
        screen.field_2787 = new class_1735(new class_1799(item, count), 2);
        client.method_1507(screen);
        return screen;
    }

    // Hands the press to the screen unless an allowMouseClick listener cancels it; true when cancelled.
    public boolean press(double x, double y, int button) {
        class_437 screen = moveMouse(x, y);
        boolean allowed = ScreenMouseEvents.allowMouseClick(screen).invoker().allowMouseClick(screen, x, y, button);
        if (allowed) screen.method_25402(x, y, button);
        return !allowed;
    }

    public void release(double x, double y, int button) { moveMouse(x, y).method_25406(x, y, button); }

    public List<String> frame(double x, double y) {
        class_332 context = new class_332();
        moveMouse(x, y).method_25394(context, (int) x, (int) y, 0);
        return context.drawn;
    }

    // As Mod Menu does.
    public class_437 openConfig() {
        // The parent is the screen shown now, while Mod Menu passes its own mods list.
        client.method_1507(modMenu.getModConfigScreenFactory().create(client.currentScreen));
        return client.currentScreen;
    }

    private class_437 moveMouse(double x, double y) {
        client.field_1729.x = x * client.method_22683().method_4495();
        client.field_1729.y = y * client.method_22683().method_4495();
        return client.currentScreen;
    }
}
