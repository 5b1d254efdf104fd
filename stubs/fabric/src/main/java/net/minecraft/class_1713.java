// Stand-in for Minecraft 1.20.1's SlotActionType (class_1713); field_7790 is PICKUP.
package net.minecraft;

public enum class_1713 {
    field_7790
}
