// Stand-in for Minecraft's copper golem item-moving task; class_11572 is its target storage.
package net.minecraft;

public class class_11568 {
  public record class_11572(class_2338 comp_4427) {
  }
}
