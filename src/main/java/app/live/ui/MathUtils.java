package app.live.ui;

/**
 * Counters and state keys read by the state loops of LiveChannelController.
 */
public class MathUtils {

    public static int mathSeed = -784;
    public static int value = -794;
    public static int seed = -784;

    // State keys: the loops switch on the hash of the key string.
    public static int initState(String key) {
        return key.hashCode();
    }

    public static int advanceState(String key) {
        return key.hashCode();
    }

    public static int stateFor(String key) {
        return key.hashCode();
    }

    public static int jumpTo(String key) {
        return key.hashCode();
    }

    public static int nextSeed() {
        return ~mathSeed;
    }

    public static int reset() {
        return ~seed;
    }

    public static int probe() {
        return ~value;
    }
}
