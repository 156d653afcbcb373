package livedata;

/**
 * Programme guide entry of the playing channel: the channel's name and the programme title.
 */
public class LiveEpgInfo {
    public String channelName;
    public String title;
}
