/*
 * Holds the live channel panel's state: static fields that every instance shares, plus
 * per-instance references to the host activity, a Handler, the adapters, the list views and
 * layouts, a search field, a popup window and several DelayedAction objects, all reachable from
 * the listener callbacks the class implements.
 */
package app.live.ui;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.live.adapter.CategoryAdapter;
import app.live.adapter.ChannelAdapter;
import app.live.adapter.ChannelGroupAdapter;
import app.live.holder.LiveTextHolder;
import app.live.model.ChannelGroupViewModel;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;

// Shared state, the encoded data table, and the views and helpers of the live channel panel.
public final class LiveChannelController implements View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {
    /**
     * These fields are static, so one set of values is shared by every controller and outlives any
     * single instance. The initializers run only once, when the class is loaded, and a later panel
     * sees whatever values an earlier one left.
     */
    public static boolean tvMode;
    public static boolean keyboardShown;
    public static int focusState = 2;
    public static int channelGroupIndex;
    public static int channelIndex;
    /**
     * Starts at -1, which is never a valid list position, while pageStep starts at 1. Neither is
     * final, so both can be reassigned.
     */
    public static int noSelection = -1;
    public static int startIndex;
    public static int pageStep = 1;
    public static int selectedIndex;
    public static boolean isEpgVisible;
    // Encoded string data.
    private static final short[] ENCODED_CHARS = {22536, -25450, 21181, 29050, 1634, 1637, 1650, 1643, 1654, 1547, 2960,
            -26091, -27945, 24438, 20818, 28428, 26546, -30901, -26346, -28204, 23669, 25777, -31672, 19388, 31515,
            22458, 31608, 29496, 24065, 23322, -28086, -25976, 22749, 29727, 31839, 20838, 21629, -25225, -29144, 21864,
            22544, 2684, 2684, 2684, 2685, 2657, -27939, -26081, -30514, 31906, 22619, -32220, 31944, 20977, 21738,
            26375, -25725, 894, 894, 894, 895, 867, -25633, -27875, -32308, 30112, 20825, -29914, 30154, 22771, 24040,
            1598, 1598, 1598, 1599, 24008, 32271, 28232, 23987, 24083, 32212, -28468, -29126, 2884, 2883, 2909, 2904,
            2905, 2930, 2880, 2888, 2905, 2885, 2882, 2889};
    /**
     * This field is not final and has no initializer, so it is null until it is assigned and may
     * be replaced later.
     */
    public TextView sizeTextView;
    public boolean panelShown;
    /**
     * Being final, each of these references is bound once, when the instance is constructed, and
     * is never reassigned. The objects they point to can still change state.
     */
    public final DelayedAction firstTabListener;
    public final LivePlayActivity activity;
    public LiveTextHolder textHolder;
    public final Handler handler;
    public long lastActionTime;
    public final CategoryAdapter categoryAdapter;
    public final ChannelGroupViewModel groupHolder;
    public final View rootView;
    public final CustomRecyclerView categoryList;
    public final LinearLayout panelLayout;
    public final LinearLayout channelLayout;
    public final ChannelGroupAdapter bottomBar;
    public final LinearLayout keywordLayout;
    public final LinearLayout historyLayout;
    public final LinearLayout listLayout;
    public final LinearLayout bottomRow;
    public final CustomRecyclerView channelListView;
    public final CustomRecyclerView channelRecycler;
    public final ChannelAdapter channelAdapter;
    public final EditText searchInput;
    public final TextView infoText;
    public final DelayedAction focusRunnable;
    public final DelayedAction hideRunnable;
    public final DelayedAction contentRunnable;
    public final PopupWindow popupWindow;
}
