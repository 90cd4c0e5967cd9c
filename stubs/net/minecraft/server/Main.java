// Stand-in for a Fabric server with Ledger and Better Copper Golem: starts the mod, calls its mixin's handlers.
package net.minecraft.server;

import com.github.quiltservertools.ledger.Ledger;
import java.util.Arrays;
import me.tellazo.bettercoppergolemledgercompatibility.BetterCopperGolemLedgerCompatibility;
import me.tellazo.bettercoppergolemledgercompatibility.mixin.TransportItemsBetweenContainersMixin;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

public class Main {
  /**
   * Unlike Minecraft's server main, which starts a dedicated server, this ignores its arguments.
   * It only runs the mod's initializer and two golem tasks, then prints the logged actions.
   */
  public static void main(String[] args) throws Exception {
    new BetterCopperGolemLedgerCompatibility().onInitializeServer();
    var golem = new class_1314(new class_1799(16, "minecraft:copper_ingot"));
    runTask(golem, new class_2338(0, 64, 0), "logPickUp");
    runTask(golem, new class_2338(4, 64, 0), "onPlaceStack", "onInsertStack");
    Ledger.ACTIONS.forEach(System.out::println);
  }

  // Mixin's part for one task: binds its target storage and calls the named handlers.
  public static void runTask(class_1314 golem, class_2338 target, String... handlers) throws Exception {
    var mixin = TransportItemsBetweenContainersMixin.class;
    Object task = new TransportItemsBetweenContainersMixin() {};
    var storage = mixin.getDeclaredField("field_61241");
    storage.setAccessible(true);
    storage.set(task, new class_11568.class_11572(target));
    // The container's set-stack call: slot 0, the golem's stack.
    Args setStack = new Args(new Object[] {0, golem.method_6118(class_1304.field_6173)}) {
      public <T> void set(int index, T value) { values[index] = value; }
      public void setAll(Object... all) { System.arraycopy(all, 0, values, 0, values.length); }
    };
    for (String name : handlers) {
      var handler = Arrays.stream(mixin.getDeclaredMethods())
              .filter(method -> method.getName().equals(name)).findFirst().orElseThrow();
      handler.setAccessible(true);
      handler.invoke(task, Arrays.stream(handler.getParameterTypes()).map(type ->
              type == class_1314.class ? golem
              : type == class_1263.class ? new class_1263() {}
              : type == CallbackInfo.class ? new CallbackInfo(name, false) : setStack).toArray());
    }
  }
}
