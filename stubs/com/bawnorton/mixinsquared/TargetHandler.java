// Stand-in for MixinSquared's annotation that targets another mixin's handler.
package com.bawnorton.mixinsquared;

public @interface TargetHandler {
  String mixin();
  String name();
}
