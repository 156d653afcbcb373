package SearchHistory;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import KeywordSource.ChannelItem;
import KeywordSource.SourceEntry;
import KeywordSource.SourceItem;
import app.live.holder.ChannelGroupHolder;
import app.live.ui.LiveChannelController;

import com.orhanobut.hawk.Hawk;

/**
 * The channel store: the groups of the loaded channel list and their channels. Group 0 is the
 * favourites group: one unlocked channel whose sources list is the favourites list.
 */
public class HistoryQuery {
    private static final HistoryQuery INSTANCE = new HistoryQuery();

    public static final String FAVOURITES = "Favourites";
    // Marks a group line in the list: "Group name,#genre#".
    public static final String GROUP_MARK = "#genre#";

    // The loaded lists (SourceEntry).
    public final List entries = new ArrayList();
    public String currentSource;

    // Group names (String) and, at the same index, each group's channels (ChannelItem).
    private final ArrayList groups = new ArrayList();
    private final ArrayList channels = new ArrayList();
    private final ChannelItem favourites = new ChannelItem(FAVOURITES, null);

    private HistoryQuery() {
        ArrayList favouriteGroup = new ArrayList();
        favouriteGroup.add(favourites);
        groups.add(FAVOURITES);
        channels.add(favouriteGroup);
    }

    public static HistoryQuery getInstance() {
        return INSTANCE;
    }

    public ArrayList getGroups() {
        return groups;
    }

    public ArrayList getChannels(int group) {
        if (group < 0 || group >= channels.size()) {
            return new ArrayList();
        }
        return (ArrayList) channels.get(group);
    }

    // The sources (ChannelGroupHolder) of a channel; (0, 0) is the favourites list.
    public ArrayList getList(int group, int channel) {
        ArrayList items = getChannels(group);
        if (channel < 0 || channel >= items.size()) {
            return new ArrayList();
        }
        return ((ChannelItem) items.get(channel)).sources;
    }

    /**
     * Reads a channel list in place of the one loaded before. Lines are "Group,#genre#" to start a
     * group, or "Name,url" / "Name,url,password" for a channel of the current group; a name seen
     * again in the same group adds a url to that channel. Empty lines and lines starting with #
     * are skipped.
     */
    public void load(String sourceName, BufferedReader reader) throws IOException {
        groups.subList(1, groups.size()).clear();
        channels.subList(1, channels.size()).clear();
        favourites.sources.clear();
        entries.clear();
        ArrayList group = null;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split(",", 3);
            if (parts.length < 2) {
                continue;
            }
            String name = parts[0].trim();
            String value = parts[1].trim();
            if (GROUP_MARK.equals(value)) {
                group = new ArrayList();
                groups.add(name);
                channels.add(group);
                continue;
            }
            if (group == null) {
                // Channels before any group line go to a group named after the list.
                group = new ArrayList();
                groups.add(sourceName);
                channels.add(group);
            }
            ChannelItem item = null;
            for (Object o : group) {
                if (((ChannelItem) o).name.equals(name)) {
                    item = (ChannelItem) o;
                    break;
                }
            }
            if (item == null) {
                item = new ChannelItem(name, parts.length > 2 ? parts[2].trim() : null);
                group.add(item);
            }
            ChannelGroupHolder source = new ChannelGroupHolder(new SourceItem(value, item, sourceName), item.sources.size());
            // A source marked as a favourite before (the mark refreshItem keeps in Hawk) is in the favourites list again.
            source.selected = Hawk.get(LiveChannelController.markKey(source), Boolean.FALSE).booleanValue();
            if (source.selected) {
                favourites.sources.add(source);
            }
            item.sources.add(source);
        }
        entries.add(new SourceEntry(sourceName));
        currentSource = sourceName;
    }
}
