package app.live.holder;

/**
 * Display state of the live screen: the current display mode (index, 0 by default), the shared
 * live-state flags (LiveStateHolder) and the list text size (TextSizeHolder).
 */
public class LiveTextHolder {
    private static final LiveTextHolder CURRENT = new LiveTextHolder();

    // The display mode; showControlPanel shows the side panel unless it is 2.
    public int index;

    public static LiveTextHolder current() {
        return CURRENT;
    }

    public int index() {
        return index;
    }

    /**
     * The one live-state object: the flags the screen and the popup read.
     */
    public static class LiveStateHolder {
        private static final LiveStateHolder INSTANCE = new LiveStateHolder();

        // Added to TextSizeHolder.textSize for the list rows, in px.
        public static int textSizeOffset;

        public boolean alwaysCache;
        // The default of the lock switch read in matchItemAt: false keeps password channels locked.
        public boolean enabled;
        public boolean isPlayerReady;
        // Set once the channel list is loaded into the store.
        public boolean isLoaded;
        // True while live TV plays (channel keys step forward), false in playback.
        public boolean live = true;
        public int stateCode;
        public String keyword;
        public String searchHistory;
        public String text;
        public Runnable callback;

        public static LiveStateHolder getInstance() {
            return INSTANCE;
        }

        public static LiveStateHolder instance() {
            return INSTANCE;
        }

        public static LiveStateHolder getState() {
            return INSTANCE;
        }

        public static int textSizeOffset() {
            return textSizeOffset;
        }

        public boolean isLive() {
            return live;
        }

        // The state is usable once the channels are loaded and the player is ready.
        public boolean isAvailable() {
            return isLoaded && isPlayerReady;
        }

        public void runCallback() {
            if (callback != null) {
                callback.run();
            }
        }
    }

    public static class TextSizeHolder {
        // Text size of the list rows, in px.
        public static int textSize = 30;
    }
}
