/*
 * Flips a stored true/false mark for the item at a list position and keeps the lists and the
 * adapter in step with it. The mark lives in Hawk under a key built from the holder's sourceKey,
 * parent name, title and channelRecycler, joined by a separator. If the mark was set, the holder
 * leaves the list from buildItemList(0, 0), and also the adapter while category 0 is shown. If it
 * was not set, the holder is added to that list, but only outside category 0. The flipped value is
 * then saved, copied to holder.selected, and the row is redrawn.
 */
package app.live.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.tvbox.osc.ui.activity.LookupTable;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

/**
 * categoryIndex and listMode are static, so every instance shares them, and together they choose
 * which list buildItemList returns.
 */
public final class LiveChannelController implements View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {
    public static int categoryIndex;
    public static int listMode = 1;
    public final LiveEventSource.ChannelGroupAdapter bottomBar;
    public final LinearLayout channelLayout;
    public final LinearLayout passwordLayout;
    public final TextView infoText;

    /**
     * A position of -1, or one past the end of the current list, returns at once, so a stale
     * position changes nothing.
     */
    public final void refreshItem(int position) {
        if (position == -1) {
            return;
        }
        ArrayList list = buildItemList(categoryIndex, listMode);
        if (position >= list.size()) {
            return;
        }
        KeywordSource.ChannelGroupHolder holder = (KeywordSource.ChannelGroupHolder) list.get(position);
        // Both key builds use the same prefix, separator and parts, so the Hawk read and the later
        // write hit the same key.
        String base = RuntimeFlags.readSegment(encodedTable, 4, 6, 1572);
        StringBuilder line1 = new StringBuilder(base);
        line1.append(holder.keywordLayout.sourceKey);
        String separator = RuntimeFlags.readSegment(encodedTable, 10, 1, 3005);
        line1.append(separator);
        line1.append(holder.keywordLayout.parent.name);
        line1.append(separator);
        line1.append(holder.keywordLayout.title);
        line1.append(separator);
        line1.append(holder.channelRecycler);
        String state = line1.toString();
        LiveTextHolder.LiveStateHolder.getInstance();
        // A missing key reads as false, so the first call on an item sets its mark to true.
        boolean markerState = Hawk.get(state, Boolean.FALSE).booleanValue();
        if (markerState) {
            buildItemList(0, 0).remove(holder);
            // The size check keeps remove and notifyItemRemoved from running on a position the
            // adapter no longer holds.
            if (categoryIndex == 0 && bottomBar.activity.size() > position) {
                bottomBar.activity.remove(holder);
                bottomBar.notifyItemRemoved(position);
                // 局部刷新
                bottomBar.notifyItemRangeChanged(position, bottomBar.activity.size());
                // Once the last holder is removed, matchItemAt(0, 0) runs.
                if (bottomBar.activity.isEmpty()) {
                    matchItemAt(0, 0);
                }
            }
            com.bumptech.glide.O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo_2.O00000OO000O000Oo0000oOOo0OO0oOoo0o0oo00(2,
                    RuntimeFlags.readSegment(encodedTable, 11, 7, 644));
        } else if (categoryIndex != 0) {
            buildItemList(0, 0).add(holder);
            com.bumptech.glide.O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo_2.O00000OO000O000Oo0000oOOo0OO0oOoo0o0oo00(0,
                    LookupTable.decodeSegment(encodedTable, 18, 5, 391));
        }
        StringBuilder line2 = new StringBuilder(base);
        boolean newFlag = !markerState;
        line2.append(holder.keywordLayout.sourceKey);
        line2.append(separator);
        line2.append(holder.keywordLayout.parent.name);
        line2.append(separator);
        line2.append(holder.keywordLayout.title);
        line2.append(separator);
        line2.append(holder.channelRecycler);
        String mirrorKey = line2.toString();
        LiveTextHolder.LiveStateHolder.getInstance();
        Hawk.put(mirrorKey, newFlag);
        holder.selected = newFlag;
        // The payload 0 asks for a partial rebind of the row.
        bottomBar.notifyItemChanged(position, Integer.valueOf(0));
        // currentSource is always reset to the source of the first history entry.
        SearchHistory.HistoryQuery.get().currentSource = ((KeywordSource.SourceEntry) SearchHistory.HistoryQuery.get().entries
                .get(0)).source;
    }
}
