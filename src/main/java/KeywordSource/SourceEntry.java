package KeywordSource;

/**
 * One loaded channel list; source is its name (the asset it was read from).
 */
public class SourceEntry {
    public String source;

    public SourceEntry(String source) {
        this.source = source;
    }
}
