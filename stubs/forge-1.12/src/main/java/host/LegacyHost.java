// Stand-in for FML 1.12.2 and the game loop: loads a mod and drives its screens with LWJGL mouse events.
package host;

import java.io.File;
import java.lang.reflect.*;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.lwjgl.input.Mouse;

public class LegacyHost {
    public final Minecraft minecraft = Minecraft.func_71410_x();
    private final File configDir;
    private Mod mod;

    public LegacyHost(File gameDir) {
        this.configDir = new File(gameDir, "config");
        minecraft.field_71439_g = new EntityPlayerSP();
        minecraft.field_71442_b = new PlayerControllerMP();
    }

    // As FML does: constructs the mod, runs its pre-init and registers its event subscribers.
    public void load(Class<?> modClass) throws Exception {
        mod = modClass.getAnnotation(Mod.class);
        Object instance = modClass.newInstance();
        for (Method method : modClass.getMethods()) {
            // Every @EventHandler method here gets the pre-init event, whatever its parameter
            // type; FML hands each lifecycle event only to handlers that take that event type.
            if (method.isAnnotationPresent(Mod.EventHandler.class)) method.invoke(instance, new FMLPreInitializationEvent(configDir, mod.modid()));
        }
        // Only public nested classes with @EventBusSubscriber are registered here, while FML finds
        // such classes anywhere in the mod by scanning its classes.
        for (Class<?> nested : modClass.getClasses()) {
            if (nested.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(nested);
        }
    }

    // Window 1; the stack is in slot 2, under the mouse.
    public GuiContainer openContainer(String item, int count) {
        minecraft.field_71439_g.field_71070_bA = new Container();
        minecraft.field_71439_g.field_71070_bA.field_75152_c = 1;
        GuiContainer gui = new GuiContainer();
        gui.hoveredSlot = new Slot(new ItemStack(item, count), 2);
        minecraft.func_147108_a(gui);
        return gui;
    }

    // Sets LWJGL's mouse event; the screen gets it unless MouseInputEvent.Pre is cancelled.
    public boolean mouse(int x, int y, int button, boolean pressed) throws Exception {
        GuiScreen screen = moveMouse(x, y);
        setMouse("eventButton", button);
        setMouse("eventState", pressed);
        GuiScreenEvent.MouseInputEvent.Pre event = new GuiScreenEvent.MouseInputEvent.Pre(screen);
        MinecraftForge.EVENT_BUS.post(event);
        if (!event.isCanceled()) screen.handleMouseInput();
        return event.isCanceled();
    }

    public List<String> frame(int x, int y) throws ReflectiveOperationException {
        minecraft.fontRenderer.drawn.clear();
        moveMouse(x, y).func_73863_a(x, y, 0);
        return new ArrayList<>(minecraft.fontRenderer.drawn);
    }

    // As the mods list does.
    public GuiScreen openConfig() throws ReflectiveOperationException {
        IModGuiFactory factory = (IModGuiFactory) Class.forName(mod.guiFactory()).newInstance();
        factory.initialize(minecraft);
        minecraft.func_147108_a(factory.createConfigGui(minecraft.currentScreen));
        return minecraft.currentScreen;
    }

    private GuiScreen moveMouse(int x, int y) throws ReflectiveOperationException {
        int factor = new ScaledResolution(minecraft).func_78325_e();
        setMouse("x", x * factor);
        setMouse("event_x", x * factor);
        setMouse("y", minecraft.field_71440_d - (y + 1) * factor);
        setMouse("event_y", minecraft.field_71440_d - (y + 1) * factor);
        return minecraft.currentScreen;
    }

    private static void setMouse(String name, Object value) throws ReflectiveOperationException {
        Field field = Mouse.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
