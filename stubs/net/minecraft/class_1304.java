// Stand-in for Minecraft's EquipmentSlot, main hand only.
package net.minecraft;

public enum class_1304 {
  field_6173
}
