// Stand-in for FML 49 and the game loop: loads a mod and drives its screens with the mouse.
package host;

import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

public class ForgeHost {
    public final Minecraft minecraft = Minecraft.getInstance();
    private final Path gameDir;
    private final List<Method> listeners = new ArrayList<>();

    public ForgeHost(Path gameDir) {
        this.gameDir = gameDir;
        minecraft.player = new LocalPlayer();
        minecraft.gameMode = new MultiPlayerGameMode();
    }

    // As FML does: constructs the mod, loads its configs and subscribes the listener classes.
    public void load(Class<?> modClass, Class<?>... subscribers) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).value();
        modClass.getConstructor().newInstance();
        Files.createDirectories(gameDir.resolve("config"));
        // Every config type, server included, is loaded from the shared config folder as
        // modid-type.toml; FML puts server configs in each world's serverconfig folder instead.
        ModLoadingContext.get().configs.forEach((type, spec) ->
                spec.load(gameDir.resolve("config/" + modId + "-" + type.name().toLowerCase() + ".toml")));
        for (Class<?> subscriber : subscribers) {
            for (Method method : subscriber.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(method);
            }
        }
    }

    // Menu 1 has an empty slot 0 and the stack in slot 1, under the mouse.
    public AbstractContainerScreen<AbstractContainerMenu> openContainer(String item, int count) {
        AbstractContainerMenu menu = new AbstractContainerMenu(1);
        menu.slots.add(new Slot(ItemStack.EMPTY));
        menu.slots.add(new Slot(new ItemStack(item, count)));
        minecraft.player.containerMenu = menu;
        var screen = new AbstractContainerScreen<>(menu);
        screen.hoveredSlot = menu.slots.get(1);
        minecraft.setScreen(screen);
        return screen;
    }

    // Posts the press to the listeners, then hands it to the screen unless cancelled; true when cancelled.
    public boolean press(double x, double y, int button) throws ReflectiveOperationException {
        Screen screen = moveMouse(x, y);
        var event = new ScreenEvent.MouseButtonPressed.Pre(screen, button);
        // Listeners run in load order and all of them run even after one cancels; Forge's bus
        // skips cancelled events for listeners that do not ask for them, and posts a Post event
        // after the screen.
        for (Method listener : listeners) {
            if (listener.getParameterTypes()[0].isInstance(event)) listener.invoke(null, event);
        }
        if (!event.isCanceled()) screen.mouseClicked(x, y, button);
        return event.isCanceled();
    }

    /**
     * No release event is posted; Forge wraps the screen's handler in MouseButtonReleased Pre and
     * Post events.
     */
    public void release(double x, double y, int button) { moveMouse(x, y).mouseReleased(x, y, button); }

    public List<String> frame(double x, double y) {
        GuiGraphics guiGraphics = new GuiGraphics();
        moveMouse(x, y).render(guiGraphics, (int) x, (int) y, 0);
        return guiGraphics.drawn;
    }

    public void clickButton(String label) throws ReflectiveOperationException {
        Button button = minecraft.screen.children().stream()
                .filter(child -> child.getMessage().getString().startsWith(label)).findFirst().orElseThrow();
        press(button.getX(), button.getY(), 0);
    }

    // As the mods list's Config button does.
    public Screen openConfig() {
        var factory = (ConfigScreenFactory) ModLoadingContext.get().extensionPoints.get(ConfigScreenFactory.class).get();
        minecraft.setScreen(factory.screenFunction().apply(minecraft, minecraft.screen));
        return minecraft.screen;
    }

    private Screen moveMouse(double x, double y) {
        minecraft.mouseHandler.xpos = x * minecraft.getWindow().getGuiScale();
        minecraft.mouseHandler.ypos = y * minecraft.getWindow().getGuiScale();
        return minecraft.screen;
    }
}
