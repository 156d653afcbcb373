package KeywordSource;

/**
 * One url of a channel: sourceKey is the url, parent the channel, title the name of the list it
 * came from (SourceEntry.source).
 */
public class SourceItem {
    public String sourceKey;
    public ChannelItem parent;
    public String title;

    public SourceItem(String sourceKey, ChannelItem parent, String title) {
        this.sourceKey = sourceKey;
        this.parent = parent;
        this.title = title;
    }
}
