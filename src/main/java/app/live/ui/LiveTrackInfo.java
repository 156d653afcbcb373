package app.live.ui;

/**
 * Track information of the playing channel.
 */
public class LiveTrackInfo {

    // The track (stream url) now playing: its index among the channel's urls and its list name.
    public static class Track {
        public final int index;
        public final String name;

        public Track(int index, String name) {
            this.index = index;
            this.name = name;
        }
    }
}
