// Stand-in for Ledger: the actions it would save, a line each, in order.
package com.github.quiltservertools.ledger;

import java.util.ArrayList;
import java.util.List;

public class Ledger {
  public static final List<String> ACTIONS = new ArrayList<>();
}
