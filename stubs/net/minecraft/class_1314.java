// Stand-in for Minecraft's PathAwareEntity, here a copper golem.
package net.minecraft;

public class class_1314 {
  private final class_3218 world = new class_3218();
  private final class_1799 mainHand;

  public class_1314(class_1799 mainHand) {
    this.mainHand = mainHand;
  }

  /**
   * This stub ignores the slot, unlike Minecraft, which returns the stack in the given slot.
   */
  public class_1799 method_6118(class_1304 slot) {
    return mainHand;
  }

  public class_1937 method_73183() {
    return world;
  }
}
