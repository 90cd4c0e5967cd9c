// Stand-in for Minecraft's Inventory, a container.
package net.minecraft;

public interface class_1263 {
}
