package app.live.ui;

/**
 * Counter and state key read by the group-selection loop of LiveChannelController.
 */
public class FlowGuard {

    public static int flag = -794;

    // The loop switches on the hash of the key string.
    public static int stateOf(String key) {
        return key.hashCode();
    }

    public static int probe() {
        return flag;
    }
}
