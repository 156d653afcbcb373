package app.live.holder;

import KeywordSource.SourceItem;

/**
 * A row of the bottom bar: one source (url) of a channel, its index among that channel's sources,
 * and whether it is marked as a favourite.
 */
public class ChannelGroupHolder {
    public SourceItem keywordLayout;
    public int channelRecycler;
    public boolean selected;

    public ChannelGroupHolder(SourceItem keywordLayout, int channelRecycler) {
        this.keywordLayout = keywordLayout;
        this.channelRecycler = channelRecycler;
    }
}
