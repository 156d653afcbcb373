package com.github.tvbox.osc.base;

/**
 * Gate read by the ObjectAccessUtils accessors: a negative level lets them forward their call.
 */
public class BaseFlags {

    public static int level() {
        return ObjectAccessUtils.seed;
    }
}
