/*
 * Keeps the live-TV picker's selection in static indices and mirrors it onto three scrolling lists
 * and their adapters. updateSelection first selects the current channel, then copies each current
 * index into its highlighted index. For each adapter it rebinds both the old and the new
 * highlighted row. Last, it scrolls each list so the selected row sits up to four rows below the
 * top.
 */
package app.live.ui;

import adapter.CategoryAdapter;
import adapter.ChannelAdapter;
import adapter.ChannelGroupAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;

public final class LiveChannelController implements View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {

    /**
     * Static, so every instance shares one selection; an index of -1 skips its refresh or scroll.
     */
    public static int channelGroupIndex;          // 当前频道组索引
    public static int channelIndex;               // 当前频道索引
    public static int bottomBarIndex = -1;        // 底栏当前索引
    public static int channelGroupShowIndex;      // 当前高亮的频道组索引
    /**
     * Starts at 1, so the first update also rebinds channel row 1.
     */
    public static int channelShowIndex = 1;       // 当前高亮的频道索引
    public static int bottomBarShowIndex;         // 底栏当前高亮的索引

    public final ChannelAdapter channelAdapter;
    public final CustomRecyclerView channelRecycler;
    public final LinearLayout panelLayout;
    public final ChannelGroupAdapter bottomBar;
    public final CustomRecyclerView categoryList;
    public final CustomRecyclerView channelListView;
    public final CategoryAdapter categoryAdapter;
    public final TextView infoText;

    /**
     * 选中当前频道，刷新各列表中旧的与新的高亮项，并滚动列表使选中项可见。
     */
    public final void updateSelection() {
        selectChannel(channelGroupIndex, channelIndex);

        // 频道组：取消旧高亮，设置新高亮
        int previousGroup = channelGroupShowIndex;
        channelGroupShowIndex = channelGroupIndex;
        if (previousGroup != -1) {
            categoryAdapter.notifyItemChanged(previousGroup, 0);
        }
        if (channelGroupShowIndex != -1) {
            categoryAdapter.notifyItemChanged(channelGroupShowIndex, 0);
        }

        // 频道：取消旧高亮，设置新高亮
        int previousChannel = channelShowIndex;
        channelShowIndex = channelIndex;
        if (previousChannel != -1) {
            channelAdapter.notifyItemChanged(previousChannel, 0);
        }
        if (channelShowIndex != -1) {
            channelAdapter.notifyItemChanged(channelShowIndex, 0);
        }

        // 底栏：取消旧高亮，设置新高亮
        int previousBottom = bottomBarShowIndex;
        bottomBarShowIndex = bottomBarIndex;
        if (previousBottom != -1) {
            bottomBar.notifyItemChanged(previousBottom, 0);
        }
        if (bottomBarShowIndex != -1) {
            bottomBar.notifyItemChanged(bottomBarShowIndex, 0);
        }

        // 选中项前保留 4 项
        if (bottomBarIndex > -1) {
            // Example: index 10 scrolls to 6, leaving four rows above it; indices 0 to 3 clamp to
            // 0.
            channelRecycler.moveToPosition(Math.max(0, bottomBarIndex - 4));
        }
        if (channelIndex > -1) {
            channelListView.moveToPosition(Math.max(0, channelIndex - 4));
        }
        if (channelGroupIndex > -1) {
            categoryList.moveToPosition(Math.max(0, channelGroupIndex - 4));
        }
    }

}
