package KeywordSource;

import java.util.ArrayList;

/**
 * A channel: its name, its password (null when it has none) and its sources, one
 * app.live.holder.ChannelGroupHolder per url. marked is true when the channel is unlocked: it has
 * no password, or the password was entered.
 */
public class ChannelItem {
    public String name;
    public boolean marked;
    public String password;
    public final ArrayList sources = new ArrayList();

    public ChannelItem(String name, String password) {
        this.name = name;
        this.password = password;
        this.marked = password == null;
    }
}
