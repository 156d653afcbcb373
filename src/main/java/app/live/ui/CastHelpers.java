package app.live.ui;

/**
 * Counter and state key read by the layout-size loop of LiveChannelController.
 */
public class CastHelpers {

    public static int bias = -794;

    // The loop switches on the hash of the key string.
    public static int lookup(String key) {
        return key.hashCode();
    }

    public static int state() {
        return ~bias;
    }
}
