package org.belmezo.jvm;

/**
 * The lock store of a module, shared by the strands that lock its module-level state.
 */
public class BLockStore {
}
