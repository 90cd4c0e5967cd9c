/*
 * Reports item moves made by a class_1314 entity to Ledger's item callbacks, with the source
 * "copper_golem", by hooking handler methods that another mod's mixin adds to class_11568. A
 * pickup is reported as a removal at the position from field_61241.comp_4427(). A put-down first
 * stores that position for the entity in a static map. Each stack then passed to method_5447 is
 * reported as an insertion at the stored position. method_72434 drops the entry, so an insertion
 * with no stored position goes unlogged.
 */
package me.tellazo.bettercoppergolemledgercompatibility.mixin;

import com.bawnorton.mixinsquared.TargetHandler;
import com.github.quiltservertools.ledger.callbacks.ItemInsertCallback;
import com.github.quiltservertools.ledger.callbacks.ItemRemoveCallback;

import java.util.WeakHashMap;

import net.minecraft.class_11568;
import net.minecraft.class_1263;
import net.minecraft.class_1304;
import net.minecraft.class_1314;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

@Mixin(value = class_11568.class, priority = 9999)
public abstract class TransportItemsBetweenContainersMixin {

  /**
   * Instance field read by both instance hooks; the static onInsertStack cannot reach it, so the
   * position is handed over through the map.
   */
  @Shadow
  private class_11568.class_11572 field_61241;

  // WeakHashMap used for automatic cleanup of entities
  @Unique
  private static final WeakHashMap<class_1314, class_2338> comp$entityTargetMap = new WeakHashMap<>();

  // Log entity picks up from a chest
  @TargetHandler(
          mixin = "ma.shaur.bettercoppergolem.mixin.TransportItemsBetweenContainersMixin",
          name = "betterPickUpItems"
  )
  @Inject(
          method = "@MixinSquared:Handler",
          at = @At(
                  value = "INVOKE",
                  target = "Lnet/minecraft/class_1263;method_5431()V"
          )
  )
  private void logPickUp(class_1314 entity, class_1263 inventory, CallbackInfo ci) {
    // The stack in slot class_1304.field_6173 is the one reported as removed.
    class_1799 itemStack = entity.method_6118(class_1304.field_6173);
    class_1937 world = entity.method_73183();
    ItemRemoveCallback.EVENT.invoker().remove(itemStack, field_61241.comp_4427(), (class_3218) world, "copper_golem", entity);
  }

  // Set target position for new item insertion
  // Here we save the entity - target container position for later occasional logging
  @TargetHandler(
          mixin = "ma.shaur.bettercoppergolem.mixin.TransportItemsBetweenContainersMixin",
          name = "betterPutDownItem"
  )
  @Inject(
          method = "@MixinSquared:Handler",
          at = @At("HEAD")
  )
  private void onPlaceStack(class_1314 entity, class_1263 inventory, CallbackInfo ci) {
    // One position per entity; a later put-down overwrites it, and the static map is shared by
    // every instance of the mixed-in class.
    comp$entityTargetMap.put(entity, field_61241.comp_4427());
  }

  // Remove entity reference when its target storage is invalidated
  // Clean it so the position doesn't accidentally end up bound to wrong container or position.
  @Inject(
          method = "method_72434",
          at = @At("HEAD")
  )
  private void onInvalidateTargetStorage(class_1314 entity, CallbackInfo ci) {
    // Removing an entity that has no entry does nothing.
    comp$entityTargetMap.remove(entity);
  }

  // Log entity putting a stack into a chest
  @TargetHandler(
          mixin = "ma.shaur.bettercoppergolem.mixin.TransportItemsBetweenContainersMixin",
          name = "betterAddItemsToContainer"
  )
  @ModifyArgs(method = "@MixinSquared:Handler",
          at = @At(value = "INVOKE",
                  target = "Lnet/minecraft/class_1263;method_5447(ILnet/minecraft/class_1799;)V"))
  private static void onInsertStack(Args args, class_1314 entity, class_1263 inventory) {
    // Index 1 is the class_1799 argument of method_5447(int, class_1799); the args are only read,
    // so the call runs unchanged.
    class_1799 itemStack = args.get(1);
    class_1937 world = entity.method_73183();

    class_2338 targetPos = comp$entityTargetMap.get(entity);
    // With no stored position, for example after method_72434 cleared it, no insertion is logged.
    if (targetPos == null) return;

    ItemInsertCallback.EVENT.invoker().insert(itemStack, targetPos, (class_3218) world, "copper_golem", entity);
  }
}
