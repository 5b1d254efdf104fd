// Stand-in for Forge 1.12.2's GuiConfig.
package net.minecraftforge.fml.client.config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

public class GuiConfig extends GuiScreen {
    public final GuiScreen parentScreen;
    public final List<IConfigElement> configElements;
    public final String modID, title;
    private final Map<String, Object> edits = new HashMap<>();

    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID,
            boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
        this.parentScreen = parentScreen;
        this.configElements = configElements;
        this.modID = modID;
        this.title = title;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        field_146289_q.func_175063_a(title, 0, 0, 0xFFFFFF);
        for (IConfigElement element : configElements) {
            // Each element is a single text line, with a pending edit shown instead of the stored
            // value; Forge's screen draws an entry list with controls.
            field_146289_q.func_175063_a(element.getName() + ": " + edits.getOrDefault(element.getName(), element.get()), 0, 0, 0xFFFFFF);
        }
    }

    public void edit(String name, Object value) { edits.put(name, value); }

    public void done() throws ReflectiveOperationException {
        for (IConfigElement element : configElements) {
            if (edits.containsKey(element.getName())) element.set(edits.get(element.getName()));
        }
        // Only OnConfigChangedEvent is posted; Forge's Done button follows it with
        // PostConfigChangedEvent.
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(modID));
        field_146297_k.func_147108_a(parentScreen);
    }
}
