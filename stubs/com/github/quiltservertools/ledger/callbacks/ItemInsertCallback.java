// Stand-in for Ledger's item insert event, Ledger's listener as invoker.
package com.github.quiltservertools.ledger.callbacks;

import com.github.quiltservertools.ledger.Ledger;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public interface ItemInsertCallback {
  /**
   * The invoker records the line itself, unlike Fabric's, which calls the registered listeners.
   */
  Event<ItemInsertCallback> EVENT = new Event<>((stack, pos, world, source, entity) ->
          Ledger.ACTIONS.add("item-insert " + stack + " " + pos + " " + source));

  void insert(class_1799 stack, class_2338 pos, class_3218 world, String source, class_1314 entity);
}
