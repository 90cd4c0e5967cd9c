package me.tellazo.bettercoppergolemledgercompatibility;

import net.fabricmc.api.DedicatedServerModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BetterCopperGolemLedgerCompatibility implements DedicatedServerModInitializer {
  // This logger is used to write text to the console and the log file.
  // It is considered best practice to use your mod id as the logger's name.
  // That way, it's clear which mod wrote info, warnings, and errors.
  public static final String MOD_ID = "bettercoppergolem-ledger-compatibility";
  public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);


  /**
   * Runs only on dedicated servers and sets nothing up; all logging comes from the mixin hooks.
   */
  @Override
  public void onInitializeServer() {
  }
}
