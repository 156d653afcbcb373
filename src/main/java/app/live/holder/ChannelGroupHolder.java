package app.live.holder;

import KeywordSource.SourceItem;

/**
 * A row of the bottom bar: one source (url) of a channel, its index among that channel's sources,
 * and whether it is marked as a favourite.
 */
public class ChannelGroupHolder {
    public SourceItem source;
    public int sourceIndex;
    public boolean selected;

    public ChannelGroupHolder(SourceItem source, int sourceIndex) {
        this.source = source;
        this.sourceIndex = sourceIndex;
    }
}
