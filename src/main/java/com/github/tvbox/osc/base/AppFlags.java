package com.github.tvbox.osc.base;

/**
 * Counter and state keys read by the selection state loop of LiveChannelController.
 */
public class AppFlags {

    public static int mode = -171;

    // The loop switches on the hash of the key string.
    public static int jumpTo(String key) {
        return key.hashCode();
    }

    public static int check() {
        return mode;
    }
}
