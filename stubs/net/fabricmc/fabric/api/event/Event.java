// Stand-in for Fabric API's Event: holds the invoker.
package net.fabricmc.fabric.api.event;

/**
 * Unlike Fabric API's Event, this stub has no register method; only the fixed invoker runs.
 */
public record Event<T>(T invoker) {
}
