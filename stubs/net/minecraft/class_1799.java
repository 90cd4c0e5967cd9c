// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public record class_1799(int count, String item) {
  @Override
  public String toString() {
    return count + " " + item;
  }
}
