/*
 * Checks which Ledger lines the mixin's handlers produce, either through the full golem trip in
 * Main or through one task, and compares them with the static Ledger.ACTIONS list.
 */
package me.tellazo.bettercoppergolemledgercompatibility.mixin;

import static org.junit.Assert.assertEquals;

import com.github.quiltservertools.ledger.Ledger;
import java.util.List;
import net.minecraft.*;
import net.minecraft.server.Main;
import org.junit.Before;
import org.junit.Test;

public class TransportItemsBetweenContainersMixinTest {
  @Before
  public void clearLedger() {
    // ACTIONS is static and shared, so without this, lines from an earlier test would reach the
    // next comparison.
    Ledger.ACTIONS.clear();
  }

  @Test
  public void golemTripIsLogged() throws Exception {
    Main.main(null);
    assertEquals(List.of(
            "item-remove 16 minecraft:copper_ingot class_2338[x=0, y=64, z=0] copper_golem",
            "item-insert 16 minecraft:copper_ingot class_2338[x=4, y=64, z=0] copper_golem"), Ledger.ACTIONS);
  }

  @Test
  public void insertAfterInvalidatedTargetIsNotLogged() throws Exception {
    class_1314 golem = new class_1314(new class_1799(1, "minecraft:stone"));
    // The expected empty list means that invalidating the target between placing and inserting
    // stops the insert from being logged.
    Main.runTask(golem, new class_2338(1, 2, 3), "onPlaceStack", "onInvalidateTargetStorage", "onInsertStack");
    assertEquals(List.of(), Ledger.ACTIONS);
  }
}
