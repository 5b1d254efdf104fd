// Stand-in for Forge 1.12.2's IConfigElement: one value a config GUI shows and edits.
package net.minecraftforge.fml.client.config;

public interface IConfigElement {
    String getName();

    Object get();

    void set(Object value);
}
