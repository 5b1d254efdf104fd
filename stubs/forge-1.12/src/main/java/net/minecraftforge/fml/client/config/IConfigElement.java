// Stand-in for Forge 1.12.2's IConfigElement.
package net.minecraftforge.fml.client.config;

public interface IConfigElement {
    String getName();

    Object get();

    void set(Object value);
}
