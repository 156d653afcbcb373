package livedata;

/**
 * The channel list in use: its source name and how many channels it holds.
 */
public class LiveSourceInfo {
    public String source;
    public int channelCount;
}
