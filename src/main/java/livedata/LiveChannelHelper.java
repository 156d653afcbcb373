package livedata;

import java.util.ArrayList;

import SearchHistory.HistoryQuery;

/**
 * The live screen's access to the channel store it wraps.
 */
public class LiveChannelHelper {
    public final HistoryQuery store;

    public LiveChannelHelper(HistoryQuery store) {
        this.store = store;
    }

    // The channels (KeywordSource.ChannelItem) of a group; empty when the group does not exist.
    public ArrayList getChannels(int group) {
        return store.getChannels(group);
    }
}
