/*
 * Static int fields, each starting at -244, paired with static methods: the key methods turn a
 * string into a switch value through String.hashCode, and each getter returns one field's current
 * value. Whatever assigns a field before a getter call decides what that getter returns.
 */
package com.github.tvbox.osc.ui.activity;

/**
 * Counters and state keys read by the state loops of LiveChannelController.
 */
public class LookupTable {

    public static int codeB = -244;
    public static int flag = -244;
    public static int lookupSeed = -244;
    public static int seed = -244;
    public static int phase = -244;
    public static int index = -244;

    // State keys: the loops switch on the hash of the key string.
    public static int stateOfC(String key) {
        // The same string always gives the same value, since the Java spec fixes how
        // String.hashCode is computed. A null key throws NullPointerException.
        return key.hashCode();
    }

    public static int stateOf(String key) {
        return key.hashCode();
    }

    public static int lookupState(String key) {
        return key.hashCode();
    }

    public static int stateFor(String key) {
        return key.hashCode();
    }

    public static int jumpTo(String key) {
        return key.hashCode();
    }

    public static int lookup(String key) {
        return key.hashCode();
    }

    public static int nextCodeB() {
        return codeB;
    }

    public static int probe() {
        return flag;
    }

    public static int resetLookup() {
        return lookupSeed;
    }

    public static int tick() {
        return seed;
    }

    public static int poll() {
        return phase;
    }

    public static int refresh() {
        return index;
    }
}
