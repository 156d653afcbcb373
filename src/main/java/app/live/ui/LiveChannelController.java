/*
 * Holds the live channel panel's state: static fields that every instance shares, plus
 * per-instance references to the host activity, a Handler, the adapters, the list views and
 * layouts, a password field, a popup window and several DelayedAction objects, all reachable from
 * the listener callbacks the class implements.
 */
package app.live.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.live.adapter.CategoryAdapter;
import app.live.adapter.ChannelAdapter;
import app.live.adapter.ChannelGroupAdapter;
import app.live.holder.ChannelGroupHolder;
import app.live.holder.LiveTextHolder;
import app.live.model.ChannelGroupViewModel;
import app.live.model.Dimens;
import app.live.stream.ChannelStream;

import com.diyp.tv.R;
import com.github.tvbox.osc.base.AppFlags;
import com.github.tvbox.osc.base.ObjectAccessUtils;
import com.github.tvbox.osc.base.TextCodec;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.activity.LookupTable;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.orhanobut.hawk.Hawk;

import SearchHistory.HistoryQuery;
import common.Backgrounds;
import host.ControllerHost;
import tasks.ControllerRunnable;

import java.util.ArrayList;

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
    /**
     * Static, so every instance shares one selection; an index of -1 skips its refresh or scroll.
     * applySearch compares its group and item arguments with channelGroupIndex and channelIndex to
     * tell whether the request targets the channel already recorded.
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
     * Static, so the last selection outlives any one controller. selectGroup compares its
     * groupIndex argument against this to decide whether to restore saved positions.
     */
    public static int selectedGroupIndex;
    public static int selectedChannelIndex;
    /**
     * Starts at -1, a value selectGroup tests for: a category position of -1 leads to a different
     * state than any real index.
     */
    public static int selectedCategoryIndex = -1;
    /**
     * Starts at 1 until selectGroup overwrites it with 0 or with selectedChannelIndex.
     */
    public static int focusedChannelIndex = 1;
    /**
     * selectGroup sets this either to selectedCategoryIndex or to -1.
     */
    public static int focusedCategoryIndex;
    /**
     * categoryIndex and listMode are static, so every instance shares them, and together they choose
     * which list buildItemList returns.
     */
    public static int categoryIndex;
    public static int listMode = 1;
    /**
     * The value -1 means no content position is remembered. applySearch only scrolls near a
     * remembered position when its local copy of this field is not -1.
     */
    public static int contentIndex = -1;
    /**
     * applySearch writes this field and never reads it. Depending on the path, it is either
     * cleared to -1 or copied from contentIndex.
     */
    public static int selectedContentIndex;
    // The position of the channel played first in its group.
    public static int defaultPosition;
    /**
     * This field is not final and has no initializer, so it is null until it is assigned and may
     * be replaced later. Built on the first call that finds it null, then reused; here only its
     * paint and text size are used to measure strings.
     */
    public TextView sizeTextView;
    public boolean panelShown;
    public LiveTextHolder textHolder;
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that built
     * this controller. rescheduleHide dereferences it without a null check, so it must be set
     * before that method runs.
     */
    public Handler handler;
    /**
     * Used as the Context when the measuring TextView is first built.
     */
    public LivePlayActivity activity;
    public CategoryAdapter categoryAdapter;
    public DelayedAction firstTabListener;
    /**
     * This field and the three like it are DelayedAction instances that differ only by the
     * integer tag 0 to 3 passed with this controller. This one is posted with a 10000 ms delay;
     * because the same instance is passed each time, removeCallbacks can find and drop the earlier
     * pending post.
     */
    public DelayedAction hideRunnable;
    /**
     * Adapter of channelRecycler (mChannelGridView); its item clicks go to a
     * GroupItemClickListener, the same listener class the category list uses.
     */
    public ChannelGroupAdapter bottomBar;
    public ChannelAdapter channelAdapter;
    public DelayedAction focusRunnable;
    public DelayedAction contentRunnable;
    /**
     * Bound to the passwordOkButton view; it gets this controller as click, key and focus
     * listener.
     */
    public TextView passwordButton;
    public CustomRecyclerView categoryList;
    public CustomRecyclerView channelListView;
    /**
     * The ChannelGroupViewModel scoped to the activity; its liveData feeds a ChannelGroupObserver.
     */
    public ChannelGroupViewModel groupViewModel;
    public LinearLayout firstLayout;
    public LinearLayout groupLeftLayout;
    public LinearLayout channelLayout;
    /**
     * Bound to the mEmptyChannelLayout view.
     */
    public LinearLayout bottomRow;
    public LinearLayout passwordLayout;
    /**
     * Sized to match its parent in both directions, with a transparent background, focus and
     * outside touches enabled.
     */
    public PopupWindow popupWindow;
    /**
     * This is the list that selectGroup scrolls; channelListView is not touched there.
     */
    public CustomRecyclerView channelRecycler;

    /**
     * Starts at 0 in the constructor.
     */
    public long lastActionTime;

    /**
     * Inflated from dialog_channel_group with no parent; the popup supplies its size, and every
     * view lookup goes through it.
     */
    public View rootView;
    /**
     * The mPoPuLayout container; its clicks go to onClick of this controller.
     */
    public LinearLayout contentLayout;

    /**
     * Bound to mPasswordEdit; shares the key and focus listeners with the OK button.
     */
    public EditText passwordInput;

    /**
     * Starts null in the constructor.
     */
    public ChannelGroupHolder groupHolder;
    public ControllerHost controllerHost;
    // The channel selected last; the OK button checks the typed password against it.
    public KeywordSource.ChannelItem channel;

    /*
     * Builds the channel-group popup for the live-play screen. It inflates the dialog layout and finds
     * its category list, group grid, channel grid, password field and button, then attaches adapters,
     * scroll listeners and click listeners to them. It wraps the whole layout in a full-screen,
     * focusable PopupWindow. The controller itself receives clicks, keys and focus changes from the
     * password views, the root view and the popup layout. It also subscribes to a
     * ChannelGroupViewModel so that group data arriving later reaches a ChannelGroupObserver that
     * holds this controller.
     */
    /**
     * The steps follow a required order. The root view must be inflated before any findViewById.
     * The views must be found before adapters and listeners are attached. The popup must be stored
     * in popupWindow before any of its setters run. Construction returns only from state 1751649.
     */
    public LiveChannelController(LivePlayActivity liveActivity) {
        // These locals carry values between steps, because each step runs in its own pass of the
        // loop. For example, popup is built in one step and stored in a later one, and itemHeight
        // is read once and applied to three lists.
        ChannelGroupViewModel viewModel = null;
        View rootView = null;
        PopupWindow popup = null;
        int itemHeight = 0;
        CategoryAdapter newCategoryAdapter = null;
        // The starting state comes from MathUtils.initState. Each later state comes from lookup
        // helpers or from arithmetic on shared static counters.
        int init = MathUtils.initState("\u06e4\u06e0\u06e4");
        ChannelGroupAdapter newGroupAdapter = null;
        // Flattened state machine: each case runs one step and computes the next state.
        while (true) {
            String key;
            String key1;
            String key2;
            String key3;
            switch (init) {
                // This state breaks out of the switch, so the next state is computed at the bottom
                // of the loop.
                case 56539:
                    break;
                case 1746727:
                    this.popupWindow.setAnimationStyle(R.style.Channel_Group_PopupAnimation);
                    key = "\u06e5\u06e8\u06e1";
                    init = ObjectAccessUtils.stateOfD(key);
                    continue;
                case 1746876:
                    this.channelListView.addOnScrollListener(new GroupGridScrollListener(this));
                    this.channelAdapter.setOnItemClickListener(new ChannelStream(this));
                    newGroupAdapter = new ChannelGroupAdapter(liveActivity);
                    // Any value XORed with itself is 0, so this always moves to 1751623, the step
                    // that installs the group adapter.
                    init = (TextCodec.codeA ^ TextCodec.codeA) + 1751623;
                    continue;
                case 1746910:
                    this.channelRecycler = this.rootView.findViewById(R.id.mChannelGridView);
                    this.firstLayout = this.rootView.findViewById(R.id.mLargeChannelGroupLeftLayout);
                    this.groupLeftLayout = this.rootView.findViewById(R.id.mChannelGroupLeftLayout);
                    // The sign of TextCodec.codeA alone picks which lookup gives the next state.
                    if (TextCodec.codeA <= 0) {
                        init = TextCodec.stateOfA("\u06df\u06e5\u06e2");
                        continue;
                    }
                    key2 = "\u06e2\u06e2\u06e6";
                    init = LookupTable.stateOfC(key2);
                    continue;
                case 1747655:
                    this.focusRunnable = new DelayedAction(this, 1);
                    this.activity = liveActivity;
                    // Scoping the provider to the activity returns the same model instance for as
                    // long as the activity lives.
                    viewModel = new ViewModelProvider(liveActivity).get(ChannelGroupViewModel.class);
                    if (TextCodec.codeA - (RuntimeFlags.flagA ^ 0x26e0) <= 0) {
                        TextCodec.nextCodeA();
                        key = "\u06e8\u06e7\u06e2";
                        init = ObjectAccessUtils.stateOfD(key);
                        continue;
                    }
                    init = (TextCodec.codeA | ObjectAccessUtils.codeC) ^ 0xffe5454b;
                    continue;
                case 1747656:
                    {
                        // Changing height on the LayoutParams object alone does nothing until it
                        // is set back on the view, which asks for a new layout.
                        ViewGroup.LayoutParams layoutParams = this.channelRecycler.getLayoutParams();
                        layoutParams.height = itemHeight;
                        this.channelRecycler.setLayoutParams(layoutParams);
                        if (TextCodec.codeA <= 0) {
                            RuntimeFlags.flagA = 34;
                            init = ObjectAccessUtils.stateOfD("\u06df\u06e0\u06e8");
                            continue;
                        }
                        init = LookupTable.stateOfC("\u06e7\u06e2\u06e7");
                        continue;
                    }
                case 1747686:
                    // This branches to another step only while the popup is not showing; when it
                    // is showing, the break sends control to the fallback computation at the loop
                    // end.
                    if (!this.popupWindow.isShowing()) {
                        if (MathUtils.nextSeed() <= 0) {
                            TextCodec.codeA = 2;
                            init = LookupTable.stateOfC("\u06e0\u06e0\u06e6");
                            continue;
                        }
                        init = ObjectAccessUtils.stateOfD("\u06df\u06e0\u06e8");
                        continue;
                    }
                    break;
                case 1748737:
                    // The channel adapter is attached here; its click listener is set in a later
                    // step, so that step needs this field filled in first.
                    this.channelAdapter = new ChannelAdapter();
                    this.channelListView.setAdapter(this.channelAdapter);
                    if (LookupTable.codeB / (RuntimeFlags.flagA ^ 0xffffee6e) != 0) {
                        init = ObjectAccessUtils.stateOfD("\u06e6\u06e3\u06df");
                        continue;
                    }
                    init = TextCodec.stateOfA("\u06df\u06e5\u06e2");
                    continue;
                case 1749670:
                    this.channelLayout = this.rootView.findViewById(R.id.mChannelLayout);
                    this.bottomRow = this.rootView.findViewById(R.id.mEmptyChannelLayout);
                    this.passwordLayout = this.rootView.findViewById(R.id.mPasswordLayout);
                    if ((ObjectAccessUtils.codeC | MathUtils.mathSeed + 5266) >= 0) {
                        RuntimeFlags.nextFlag();
                        init = ObjectAccessUtils.stateOfD("\u06e0\u06df\u06e7");
                        continue;
                    }
                    init = ObjectAccessUtils.codeC - TextCodec.codeA ^ 0xffe54945;
                    continue;
                case 1749729:
                    this.passwordInput = this.rootView.findViewById(R.id.mPasswordEdit);
                    this.passwordButton = this.rootView.findViewById(R.id.passwordOkButton);
                    // MATCH_PARENT for both width and height, so the popup covers the whole
                    // window.
                    popup = new PopupWindow(this.rootView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    key2 = "\u06e7\u06e0\u06e4";
                    init = LookupTable.stateOfC(key2);
                    continue;
                case 1749756:
                    {
                        ViewGroup.LayoutParams layoutParams = this.channelListView.getLayoutParams();
                        layoutParams.height = itemHeight;
                        this.channelListView.setLayoutParams(layoutParams);
                        init = ObjectAccessUtils.stateOfD("\u06e0\u06df\u06e7");
                        continue;
                    }
                case 1749796:
                    // The local adapter is attached here; the click listener on the next lines
                    // goes through the field, which refers to the same object.
                    this.categoryList.setAdapter(newCategoryAdapter);
                    this.categoryList.addOnScrollListener(new GroupScrollListener(this));
                    this.categoryAdapter.setOnItemClickListener(new GroupItemClickListener(this));
                    if (MathUtils.mathSeed * (TextCodec.codeA | 0xffffef2a) <= 0) {
                        RuntimeFlags.nextFlag();
                        key1 = "\u06e8\u06e1\u06e1";
                        init = MathUtils.initState(key1);
                        continue;
                    }
                    init = (LookupTable.codeB ^ MathUtils.mathSeed) + 1747717;
                    continue;
                // The remaining three tab listeners are created together, with tags 2, 3 and 0.
                case 1750720:
                    this.hideRunnable = new DelayedAction(this, 2);
                    this.contentRunnable = new DelayedAction(this, 3);
                    this.firstTabListener = new DelayedAction(this, 0);
                    init = LookupTable.stateOfC("\u06e0\u06df\u06e6");
                    continue;
                case 1751528:
                    this.groupHolder = null;
                    this.handler = new Handler();
                    this.lastActionTime = 0L;
                    if ((RuntimeFlags.flagA | MathUtils.mathSeed + 9715) >= 0) {
                        LookupTable.codeB = 46;
                        key2 = "\u06e7\u06e0\u06e4";
                        init = LookupTable.stateOfC(key2);
                        continue;
                    }
                    // The XOR term is always 0, so the next state is always 1750720, the step that
                    // creates the other tab listeners.
                    init = (ObjectAccessUtils.codeC ^ ObjectAccessUtils.codeC) + 1750720;
                    continue;
                case 1751623:
                    this.bottomBar = newGroupAdapter;
                    this.channelRecycler.setAdapter(this.bottomBar);
                    this.channelRecycler.addOnScrollListener(new ChannelScrollListener(this));
                    key3 = "\u06e6\u06e4\u06e6";
                    init = RuntimeFlags.stateOfB(key3);
                    continue;
                // The only exit from the loop; the constructor finishes here.
                case 1751649:
                    return;
                case 1751742:
                    this.groupViewModel = viewModel;
                    // The same inflated view is kept in the field and in the local; later lookups
                    // use either one.
                    rootView = LayoutInflater.from(liveActivity).inflate(R.layout.dialog_channel_group, null);
                    this.rootView = rootView;
                    if (ObjectAccessUtils.checkCode() >= 0) {
                        RuntimeFlags.flagA = 45;
                        init = RuntimeFlags.stateOfB("\u06e2\u06e4\u06e3");
                        rootView = this.rootView;
                        continue;
                    }
                    key1 = "\u06e7\u06e7\u06e4";
                    init = MathUtils.initState(key1);
                    continue;
                case 1752643:
                    init = ObjectAccessUtils.codeC * MathUtils.mathSeed ^ 0x18b258;
                    continue;
                case 1752734:
                    // Dismissal is reported to a PopupDismissListener holding this controller.
                    this.popupWindow.setOnDismissListener(new PopupDismissListener(this));
                    this.passwordButton.setOnClickListener(this);
                    this.contentLayout.setOnClickListener(this);
                    init = TextCodec.codeA + ObjectAccessUtils.codeC ^ 0x1ac2ae;
                    continue;
                case 1753512:
                    this.rootView.setOnKeyListener(this);
                    this.passwordInput.setOnKeyListener(this);
                    this.passwordButton.setOnKeyListener(this);
                    key = "\u06e8\u06e7\u06e2";
                    init = ObjectAccessUtils.stateOfD(key);
                    continue;
                case 1753538:
                    // Clipping is disabled so the popup may extend past the screen edges; outside
                    // touches are allowed to reach it.
                    this.popupWindow.setOutsideTouchable(true);
                    this.popupWindow.setClippingEnabled(false);
                    this.popupWindow.setTouchable(true);
                    init = LookupTable.codeB % TextCodec.codeA + 1747930;
                    continue;
                case 1753576:
                    // The same GroupItemClickListener class serves both the category list and the
                    // group grid. The observer is tied to the activity lifecycle, so updates stop
                    // when the activity is destroyed.
                    this.bottomBar.setOnItemClickListener(new GroupItemClickListener(this));
                    viewModel.liveData.observe(liveActivity, new ChannelGroupObserver(this));
                    init = TextCodec.codeA - RuntimeFlags.flagA ^ 0x1abcaa;
                    continue;
                case 1754411:
                    this.popupWindow = popup;
                    // A transparent background is set; older Android versions need a background
                    // drawable before outside touches can dismiss a popup.
                    this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // A focusable popup takes key input, so D-pad keys reach the onKey listener
                    // registered on the root view and the password views.
                    this.popupWindow.setFocusable(true);
                    if (TextCodec.codeA + ObjectAccessUtils.codeC * 6899 >= 0) {
                        TextCodec.nextCodeA();
                        init = RuntimeFlags.stateOfB("\u06e4\u06e7\u06e1");
                        continue;
                    }
                    init = LookupTable.stateOfC("\u06e6\u06e3\u06df");
                    continue;
                case 1754476:
                    adjustLayoutSizes();
                    // The new category adapter is stored in the field before the scroll and click
                    // listeners are attached to it in a later step.
                    newCategoryAdapter = new CategoryAdapter();
                    this.categoryAdapter = newCategoryAdapter;
                    if (MathUtils.mathSeed >= 0) {
                        LookupTable.nextCodeB();
                        key3 = "\u06e5\u06e5\u06e3";
                        init = RuntimeFlags.stateOfB(key3);
                        continue;
                    }
                    init = TextCodec.codeA * LookupTable.codeB + 1980376;
                    newCategoryAdapter = this.categoryAdapter;
                    continue;
                case 1754628:
                    // This goes through the local rootView rather than the field; both were set to
                    // the same inflated view earlier.
                    this.contentLayout = rootView.findViewById(R.id.mPoPuLayout);
                    this.categoryList = this.rootView.findViewById(R.id.mFirstGroupGridView);
                    this.channelListView = this.rootView.findViewById(R.id.mGroupGridView);
                    if (MathUtils.mathSeed + MathUtils.mathSeed % -5596 >= 0) {
                        MathUtils.nextSeed();
                        init = LookupTable.stateOfC("\u06e7\u06e2");
                        continue;
                    }
                    // Fallback state, used when the seed check above is negative.
                    init = RuntimeFlags.flagA % MathUtils.mathSeed + 1746920;
                    continue;
                case 1755400:
                    {
                        ViewGroup.LayoutParams layoutParams = this.categoryList.getLayoutParams();
                        layoutParams.height = itemHeight;
                        this.categoryList.setLayoutParams(layoutParams);
                        if (TextCodec.nextCodeA() >= 0) {
                            TextCodec.codeA = 99;
                            init = LookupTable.stateOfC("\u06e5\u06e8\u06e1");
                            continue;
                        }
                        init = ObjectAccessUtils.stateOfD("\u06e2\u06e5\u06df");
                        continue;
                    }
                case 1755587:
                    // Focus changes on the password field and its button both reach onFocusChange
                    // of this controller.
                    this.passwordInput.setOnFocusChangeListener(this);
                    this.passwordButton.setOnFocusChangeListener(this);
                    // This single value becomes the height of the category list, the group grid
                    // and the channel grid in the three layout steps.
                    itemHeight = Dimens.ITEM_HEIGHT;
                    if (ObjectAccessUtils.codeC < 0) {
                        init = (LookupTable.codeB | RuntimeFlags.flagA) + 1755418;
                        continue;
                    }
                    init = ObjectAccessUtils.stateOfD("\u06e2\u06e5\u06df");
                    continue;
                default:
                    continue;
            }
            // Reached after any break in the switch; the next state is computed from
            // RuntimeFlags.flagA and MathUtils.mathSeed.
            init = (RuntimeFlags.flagA | MathUtils.mathSeed) ^ 0xffe54268;
        }
    }

    /*
     * Keeps the live-TV channel picker in step with the chosen group. Static indices record which
     * group, channel and category are selected and which are focused, and every controller instance
     * shares them. selectGroup reads a group's channels from the ChannelStore singleton and hands them
     * to the channel adapter, refreshes the source list for the focused channel, and scrolls the
     * channel and category lists. An integer state drives the method in a loop: each switch case does
     * one step and picks the next state, either by arithmetic on static flags or by looking up a key
     * string through a stateOf helper.
     */
    // Loads the channels of the given group into the adapter and restores the list selections.
    public static void selectGroup(LiveChannelController controller, int groupIndex) {
        // The first state comes from a key lookup. Each pass of the loop runs one case and sets
        // the next state, and only case 1747872 returns.
        int state = FlowState.stateOf("\u06e3\u06e1\u06e0");
        // Filled in case 1749665 and handed to the adapter in case 1751593, so the load must come
        // before that case.
        ArrayList channels = null;
        // Both positions start at 0 and are replaced by saved indices only when restoring. A value
        // of -1 in either is checked separately from real rows.
        int channelPosition = 0;
        int categoryPosition = 0;
        while (true) {
            String key;
            // The nested labels route each exit. Breaking decodeMain resolves key through
            // FlowState, and breaking decodeText resolves textKey through TextCodec. Breaking
            // categoryKey uses a fixed textKey, and breaking channelKey resolves selectionKey
            // through TextCodec.
            decodeMain: {
                String textKey;
                decodeText: {
                    categoryKey: {
                        String selectionKey;
                        channelKey: {
                            String nextKey;
                            String skipKey;
                            String jumpKey;
                            String resumeKey;
                            switch (state) {
                                case 56288:
                                    if (FlowGuard.flag - (FlowGuard.flag + 599)
                                            >= 0) {
                                        TextCodec.probe();
                                        key = "\u06e1\u06e7\u06e0";
                                        break decodeMain;
                                    }
                                    state = FlowGuard.stateOf("\u06e3\u06e1\u06e0");
                                    continue;
                                case 56323:
                                    // Restores category focus to the saved category index.
                                    focusedCategoryIndex = selectedCategoryIndex;
                                    break categoryKey;
                                case 56381:
                                    // Resets channel focus to the first row of the new list.
                                    focusedChannelIndex = 0;
                                    if (LookupTable.flag + LookupTable.flag * -4821
                                            <= 0) {
                                        TextCodec.flag = 31;
                                        state = FlowState.stateOf("\u06e1\u06e2\u06e2");
                                        continue;
                                    }
                                    state = (ObjectAccessUtils.flag | LookupTable.flag)
                                            ^ 0xffe536fb;
                                    continue;
                                case 56508:
                                case 1750752:
                                    state = (ObjectAccessUtils.flag | TextCodec.flag) + 1746920;
                                    continue;
                                case 56541:
                                    // Marks that no category has focus.
                                    focusedCategoryIndex = -1;
                                    state = FlowState.probe() <= 0
                                            ? FlowState.stateOf("\u06df\u06df")
                                            : (FlowGuard.flag | LookupTable.flag)
                                            + 1746927;
                                    continue;
                                case 1746758:
                                    // Leaves the switch for the tail after it, which picks
                                    // selectionKey from the flags.
                                    break;
                                case 1746882:
                                    // Restores channel focus to the saved channel, which case
                                    // 1746909 then uses for the source list.
                                    focusedChannelIndex = selectedChannelIndex;
                                    key = "\u06e1\u06e2\u06e2";
                                    break decodeMain;
                                case 1746909:
                                    // Reads focusedChannelIndex, so any reset or restore of that
                                    // index has to come first. Both calls receive the same group
                                    // and channel index, so the flag and the list describe one
                                    // channel.
                                    controller.refreshList(matchItemAt(groupIndex,
                                            focusedChannelIndex),
                                            buildItemList(groupIndex,
                                            focusedChannelIndex));
                                    if (ObjectAccessUtils.flag - LookupTable.flag / 4260 >= 0) {
                                        state = TextCodec.stateOf("\u06e6\u06e3\u06e8");
                                        continue;
                                    }
                                    skipKey = "\u06e0\u06e6\u06e6";
                                    state = FlowState.stateOf(skipKey);
                                    continue;
                                case 1747872:
                                    // The loop's only exit; all other cases continue or break to a
                                    // key lookup.
                                    return;
                                case 1747897:
                                    // Scrolls the channel list to its top when no saved position
                                    // is restored.
                                    controller.channelRecycler.setSelection(0);
                                    selectionKey = "\u06e2\u06df";
                                    break channelKey;
                                case 1747932:
                                    state = (FlowState.flag | ObjectAccessUtils.flag) + 56334;
                                    continue;
                                case 1748705:
                                    if (TextCodec.flag > 0) {
                                        textKey = "\u06e3\u06e6\u06e3";
                                        break decodeText;
                                    }
                                    break categoryKey;
                                case 1748765:
                                    // Saved positions are restored only when the group being
                                    // opened is the one already selected. Any other group breaks
                                    // to the tail after the switch.
                                    if (groupIndex == selectedGroupIndex) {
                                        if (TextCodec.probe() >= 0) {
                                            FlowState.flag = 60;
                                            resumeKey = "\u06e6\u06e2";
                                            state = FlowState.stateOf(resumeKey);
                                            continue;
                                        }
                                        jumpKey = "\u06e6\u06e3\u06e8";
                                        state = LookupTable.stateOf(jumpKey);
                                        continue;
                                    }
                                    break;
                                case 1749578:
                                    // Takes the saved channel row so case 1751500 can scroll near
                                    // it.
                                    channelPosition = selectedChannelIndex;
                                    nextKey = "\u06e3\u06e8\u06df";
                                    state = FlowState.stateOf(nextKey);
                                    continue;
                                case 1750810:
                                    // When the position is -1 this case has no break and falls
                                    // through into case 1749641.
                                    if (channelPosition != -1) {
                                        if (TextCodec.flag <= 0) {
                                            skipKey = "\u06e3\u06e8\u06df";
                                            state = FlowState.stateOf(skipKey);
                                            continue;
                                        }
                                        state = (TextCodec.flag | FlowGuard.flag)
                                                + 1751509;
                                        continue;
                                    }
                                case 1749641:
                                    if (TextCodec.flag <= 0) {
                                        FlowState.probe();
                                        state = ObjectAccessUtils.stateOf("\u06e7\u06e2\u06e3");
                                        continue;
                                    }
                                    key = "\u06df\u06e5\u06e8";
                                    break decodeMain;
                                case 1749665:
                                    // Fetches the group's channel list from the shared store
                                    // singleton.
                                    channels = HistoryQuery.getInstance()
                                            .getChannels(groupIndex);
                                    if (LookupTable.flag + (ObjectAccessUtils.flag ^ 0xffffee3b)
                                            <= 0) {
                                        state = LookupTable.stateOf("\u06e8\u06e5\u06e5");
                                        continue;
                                    }
                                    // x % x is 0 for a non-zero flag, so this gives 1751593, the
                                    // case that hands the list to the adapter.
                                    state = 1751593 + ObjectAccessUtils.flag % ObjectAccessUtils.flag;
                                    continue;
                                case 1750594:
                                    {
                                        if (LookupTable.probe() >= 0) {
                                            FlowState.flag = 46;
                                            jumpKey = "\u06e0\u06e6\u06e6";
                                            state = LookupTable.stateOf(jumpKey);
                                            continue;
                                        }
                                        state = TextCodec.flag * TextCodec.flag
                                                ^ 0x1712c0;
                                        continue;
                                    }
                                case 1750687:
                                    if (categoryPosition != -1) {
                                        if (FlowState.flag >= 0) {
                                            TextCodec.probe();
                                            state = FlowGuard.stateOf("\u06e2\u06e1\u06e8");
                                            continue;
                                        }
                                        state = ObjectAccessUtils.flag - LookupTable.flag + 1755455;
                                        continue;
                                    }
                                    state = (FlowState.flag | ObjectAccessUtils.flag) + 56334;
                                    continue;
                                case 1751500:
                                    // Scrolls so the saved channel sits about four rows below the
                                    // top. For example, position 10 selects row 6, while position
                                    // 2 clamps to 0 instead of a negative row.
                                    controller.channelRecycler.setSelection(Math.max(0,
                                            channelPosition - 4));
                                    resumeKey = "\u06df\u06e5\u06e8";
                                    state = FlowState.stateOf(resumeKey);
                                    continue;
                                case 1751593:
                                    // Replaces the adapter's items with the list loaded in case
                                    // 1749665.
                                    controller.channelAdapter.setItems(channels);
                                    if ((ObjectAccessUtils.flag ^ ObjectAccessUtils.flag / -6454) >= 0) {
                                        nextKey = "\u06e2\u06e2\u06e1";
                                        state = FlowState.stateOf(nextKey);
                                        continue;
                                    }
                                    state = FlowGuard.stateOf("\u06e1\u06e4\u06e0");
                                    continue;
                                case 1753547:
                                    // Takes the saved category row; it may still be -1, which case
                                    // 1750687 tests.
                                    categoryPosition = selectedCategoryIndex;
                                    // x / x is 1 for a non-zero flag, so this gives 1750687, the
                                    // case that checks categoryPosition.
                                    state = 1750686 + FlowState.flag / FlowState.flag;
                                    continue;
                                case 1755528:
                                    // Uses the same four-row offset as the channel list. For
                                    // example, category 5 selects row 1 and category 3 clamps to
                                    // 0.
                                    controller.categoryList.setSelection(Math.max(0,
                                            categoryPosition - 4));
                                    if (TextCodec.probe() >= 0) {
                                        FlowGuard.flag = 79;
                                        state = FlowState.stateOf("\u06e7\u06e4");
                                        continue;
                                    }
                                    state = LookupTable.flag * FlowGuard.flag - 137413;
                                    continue;
                                case 1755558:
                                    // Scrolls the category list to its top when no saved category
                                    // applies.
                                    controller.categoryList.setSelection(0);
                                    state = FlowState.flag * FlowGuard.flag ^ 0x9a37d;
                                    continue;
                                default:
                                    continue;
                            }
                            if (FlowState.flag - (LookupTable.flag ^ 0x8c4) <= 0) {
                                FlowGuard.probe();
                                selectionKey = "\u06e8\u06e6";
                            } else {
                                selectionKey = "\u06e0\u06e7\u06e0";
                            }
                        }
                        state = TextCodec.stateOf(selectionKey);
                        continue;
                    }
                    textKey = "\u06e2\u06df\u06e7";
                }
                state = TextCodec.stateOf(textKey);
                continue;
            }
            // Every path that breaks decodeMain ends here, turning its key into the next state
            // before the loop runs again.
            state = FlowState.stateOf(key);
        }
    }

    /*
     * Keeps the live-TV picker's selection in static indices and mirrors it onto three scrolling lists
     * and their adapters. updateSelection first selects the current channel, then copies each current
     * index into its highlighted index. For each adapter it rebinds both the old and the new
     * highlighted row. Last, it scrolls each list so the selected row sits up to four rows below the
     * top.
     */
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


    // Records the channel as the selected one, refreshes its list and has the activity play it
    // unless it is locked.
    public final void selectChannel(int groupIndex, int channelItemIndex) {
        ArrayList channels = HistoryQuery.getInstance().getChannels(groupIndex);
        if (channelItemIndex < 0 || channelItemIndex >= channels.size()) {
            return;
        }
        channel = (KeywordSource.ChannelItem) channels.get(channelItemIndex);
        selectedGroupIndex = selectedCategoryIndex = categoryIndex = groupIndex;
        selectedChannelIndex = listMode = channelItemIndex;
        applySearch(groupIndex, channelItemIndex);
        if (!matchItemAt(groupIndex, channelItemIndex)) {
            activity.playChannel(groupIndex, channelItemIndex);
        }
    }

    /*
     * Flips a stored true/false mark for the item at a list position and keeps the lists and the
     * adapter in step with it. The mark lives in Hawk under a key built from the holder's sourceKey,
     * parent name, title and source index, joined by a separator. If the mark was set, the holder
     * leaves the list from buildItemList(0, 0), and also the adapter while category 0 is shown. If it
     * was not set, the holder is added to that list, but only outside category 0. The flipped value is
     * then saved, copied to holder.selected, and the row is redrawn.
     */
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
        ChannelGroupHolder holder = (ChannelGroupHolder) list.get(position);
        // Both key builds use the same prefix, separator and parts, so the Hawk read and the later
        // write hit the same key.
        String base = RuntimeFlags.decodeChars(ENCODED_CHARS, 4, 6, 1572);
        StringBuilder line1 = new StringBuilder(base);
        line1.append(holder.source.sourceKey);
        String separator = RuntimeFlags.decodeChars(ENCODED_CHARS, 10, 1, 3005);
        line1.append(separator);
        line1.append(holder.source.parent.name);
        line1.append(separator);
        line1.append(holder.source.title);
        line1.append(separator);
        line1.append(holder.sourceIndex);
        LiveTextHolder.LiveStateHolder.getInstance();
        // A missing key reads as false, so the first call on an item sets its mark to true.
        boolean markerState = Hawk.get(line1.toString(), Boolean.FALSE).booleanValue();
        if (markerState) {
            buildItemList(0, 0).remove(holder);
            // The size check keeps remove and notifyItemRemoved from running on a position the
            // adapter no longer holds.
            if (categoryIndex == 0 && bottomBar.items.size() > position) {
                bottomBar.items.remove(holder);
                bottomBar.notifyItemRemoved(position);
                // 局部刷新
                bottomBar.notifyItemRangeChanged(position, bottomBar.items.size());
                // Once the last holder is removed, matchItemAt(0, 0) runs.
                if (bottomBar.items.isEmpty()) {
                    matchItemAt(0, 0);
                }
            }
            MessageToast.show(2,
                    RuntimeFlags.decodeChars(ENCODED_CHARS, 11, 7, 644));
        } else if (categoryIndex != 0) {
            buildItemList(0, 0).add(holder);
            MessageToast.show(0,
                    TextCodec.getCharTable(ENCODED_CHARS, 18, 5, 391));
        }
        StringBuilder line2 = new StringBuilder(base);
        boolean newFlag = !markerState;
        line2.append(holder.source.sourceKey);
        line2.append(separator);
        line2.append(holder.source.parent.name);
        line2.append(separator);
        line2.append(holder.source.title);
        line2.append(separator);
        line2.append(holder.sourceIndex);
        LiveTextHolder.LiveStateHolder.getInstance();
        Hawk.put(line2.toString(), newFlag);
        holder.selected = newFlag;
        // The payload 0 asks for a partial rebind of the row.
        bottomBar.notifyItemChanged(position, Integer.valueOf(0));
        // currentSource is always reset to the source of the first history entry.
        HistoryQuery.getInstance().currentSource = ((KeywordSource.SourceEntry) HistoryQuery.getInstance().entries
                .get(0)).source;
    }

    // The Hawk key of a source's favourite mark, built as refreshItem builds it; the channel store reads it on load.
    public static String markKey(ChannelGroupHolder holder) {
        String separator = RuntimeFlags.decodeChars(ENCODED_CHARS, 10, 1, 3005);
        return RuntimeFlags.decodeChars(ENCODED_CHARS, 4, 6, 1572) + holder.source.sourceKey + separator
                + holder.source.parent.name + separator + holder.source.title + separator
                + holder.sourceIndex;
    }

    /*
     * Keeps a channel list view in step with a chosen group and item, and rebuilds and scrolls that
     * list. Both methods run as a loop over a step number. Each case does at most one UI or data
     * action and then picks the next step, using helper lookups and shared static counters. The
     * counters are read and written by both methods, so a branch taken in one method can change which
     * path the other takes later. Static indexes record the current group, channel and content
     * position for every instance, and applySearch compares its arguments against them.
     */
    // Flattened control flow: each case is one step, and next holds the step to run after it.
    public final void applySearch(int groupIndex, int channelItemIndex) {
        // The start step comes from a helper call rather than a literal. position stays 0 until a
        // step copies contentIndex into it.
        int next = ObjectAccessUtils.resolveState("\u06e6\u06e8\u06e2");
        int position = 0;
        while (true) {
            switch (next) {
                case 1746876:
                    // Both helpers get the same group and item pair. Java evaluates arguments left
                    // to right, so matchItemAt runs before buildItemList, and refreshList receives
                    // both results.
                    refreshList(matchItemAt(groupIndex, channelItemIndex), buildItemList(groupIndex, channelItemIndex));
                    if (ObjectAccessUtils.readAccess() >= 0) {
                        LookupTable.resetLookup();
                    }
                    next = TextCodec.flowState("\u06e2\u06e7\u06e1");
                    break;
                case 1747748:
                    // Scrolling to the top is the reset used when there is no nearby position to
                    // show.
                    channelRecycler.scrollTo(0);
                    if (RuntimeFlags.depthLevel * (RuntimeFlags.depthLevel % -7648) <= 0) {
                        // This assignment writes a shared counter that later branch tests in both
                        // methods read. Changing the constant changes which steps run afterwards.
                        TextCodec.flowMarker = 93;
                        next = ObjectAccessUtils.resolveState("\u06e6\u06e8\u06e2");
                        break;
                    } else {
                        next = MathUtils.advanceState("\u06e5\u06e7\u06e4");
                        break;
                    }
                case 1748643:
                case 1754437:
                    next = ObjectAccessUtils.resolveState("\u06e7\u06e6\u06e6");
                    break;
                case 1749760:
                    // A position of -1 skips the nearby-scroll branch and continues to the
                    // following case. Any other value, including 0, counts as a remembered
                    // position.
                    if (position != -1) {
                        if (TextCodec.nextToken() >= 0) {
                            RuntimeFlags.depthLevel = 38;
                            next = RuntimeFlags.nextState("\u06e7\u06e6\u06e6");
                            break;
                        } else {
                            next = LookupTable.lookupSeed - TextCodec.flowMarker ^ 0xffe5455f;
                            break;
                        }
                    }
                    // no remembered position: continue as the next case
                case 1748797:
                    if (ObjectAccessUtils.readAccess() >= 0) {
                        TextCodec.nextToken();
                        next = RuntimeFlags.nextState("\u06df\u06e5\u06e6");
                        break;
                    } else {
                        next = LookupTable.lookupState("\u06e6\u06e8\u06e8");
                        break;
                    }
                case 1752580:
                    // The list is scrolled to a few rows above the remembered position, never
                    // below 0. For example, position 10 scrolls to 6, which leaves four rows
                    // visible above the item, while position 2 gives max(0, -2) = 0.
                    channelRecycler.scrollTo(Math.max(0, position - 4));
                    if (TextCodec.nextToken() >= 0) {
                        next = MathUtils.advanceState("\u06e5\u06e7\u06e4");
                        break;
                    } else {
                        next = MathUtils.mathSeed / ObjectAccessUtils.accessSeed + 1753698;
                        break;
                    }
                case 1753547:
                    // The static contentIndex is copied into a local once. The later -1 test and
                    // the scroll arithmetic both use this same copy, even if the static field
                    // changes in between.
                    position = contentIndex;
                    if (MathUtils.mathSeed / (LookupTable.lookupSeed + 7072) != 0) {
                        next = ObjectAccessUtils.resolveState("\u06e4\u06e7\u06df");
                        break;
                    } else {
                        next = ObjectAccessUtils.resolveState("\u06e2\u06e5\u06e3");
                        break;
                    }
                case 1749820:
                    // The outcome depends on whether the requested group equals the recorded
                    // channelGroupIndex. A different group takes a separate next-step choice.
                    if (groupIndex == channelGroupIndex) {
                        next = TextCodec.flowMarker * LookupTable.lookupSeed + 1985923;
                        break;
                    } else {
                        next = TextCodec.nextToken() >= 0 ? RuntimeFlags.nextState("\u06e4\u06e2\u06e7") : (ObjectAccessUtils.accessSeed | ObjectAccessUtils.accessSeed) + 1747919;
                        break;
                    }
                case 1751740:
                    if (MathUtils.mathSeed - ObjectAccessUtils.accessSeed / 6553 >= 0) {
                        LookupTable.lookupSeed = 91;
                        next = ObjectAccessUtils.resolveState("\u06e6\u06e3\u06e8");
                        break;
                    } else {
                        next = TextCodec.flowMarker % MathUtils.mathSeed ^ 0x1aae02;
                        break;
                    }
                case 1752706:
                    // The selection is cleared here, on a different path from the one that copies
                    // contentIndex into selectedContentIndex.
                    selectedContentIndex = -1;
                    if (LookupTable.lookupSeed * (ObjectAccessUtils.accessSeed + 4727) >= 0) {
                        ObjectAccessUtils.readAccess();
                        next = RuntimeFlags.nextState("\u06e8\u06e3\u06e1");
                        break;
                    } else {
                        next = TextCodec.flowState("\u06e7\u06e6\u06e6");
                        break;
                    }
                case 1753453:
                    if (TextCodec.nextToken() >= 0) {
                        next = RuntimeFlags.nextState("\u06e4\u06e2\u06e7");
                        break;
                    } else {
                        next = (ObjectAccessUtils.accessSeed | ObjectAccessUtils.accessSeed) + 1747919;
                        break;
                    }
                case 1753696:
                    // A negative item index takes a separate branch. Zero and positive indexes
                    // fall through to the next case.
                    if (channelItemIndex < 0) {
                        if (MathUtils.mathSeed % (LookupTable.lookupSeed + 7501) >= 0) {
                            next = RuntimeFlags.nextState("\u06e1\u06e0\u06e2");
                            break;
                        } else {
                            next = LookupTable.lookupState("\u06e5\u06e8\u06e2");
                            break;
                        }
                    }
                    // a valid item index continues as the next case
                case 1755462:
                    if (LookupTable.lookupSeed - (RuntimeFlags.depthLevel + 799) >= 0) {
                        TextCodec.nextToken();
                        next = LookupTable.lookupState("\u06e3\u06e4\u06e4");
                        break;
                    } else {
                        next = RuntimeFlags.nextState("\u06df\u06e5\u06e2");
                        break;
                    }
                case 1755343:
                    // This test checks whether the requested item equals the recorded
                    // channelIndex. A mismatch takes the same next-step choice as a group mismatch
                    // does in the earlier comparison.
                    if (channelItemIndex == channelIndex) {
                        if (ObjectAccessUtils.accessSeed - ObjectAccessUtils.accessSeed * -4705 >= 0) {
                            LookupTable.resetLookup();
                            next = RuntimeFlags.nextState("\u06e6\u06e8\u06e8");
                            break;
                        } else {
                            next = ObjectAccessUtils.resolveState("\u06e6\u06e3\u06e8");
                            break;
                        }
                    } else {
                        next = TextCodec.nextToken() >= 0 ? RuntimeFlags.nextState("\u06e4\u06e2\u06e7") : (ObjectAccessUtils.accessSeed | ObjectAccessUtils.accessSeed) + 1747919;
                        break;
                    }
                case 1752735:
                case 1754599:
                    // These two step values are the only ways out of the loop. Every other step
                    // assigns next and repeats the switch.
                    return;
                case 1753702:
                    // The remembered content position becomes the selected one, so
                    // selectedContentIndex and contentIndex are equal after this step.
                    selectedContentIndex = contentIndex;
                    if (TextCodec.flowMarker <= 0) {
                        next = TextCodec.flowState("\u06e2\u06e5\u06e3");
                        break;
                    } else {
                        next = ObjectAccessUtils.resolveState("\u06e4\u06e7\u06df");
                        break;
                    }
                case 1748738:
                    if ((MathUtils.mathSeed ^ ObjectAccessUtils.accessSeed * -3816) >= 0) {
                        next = RuntimeFlags.nextState("\u06e8\u06e3\u06e2");
                        break;
                    } else {
                        next = RuntimeFlags.nextState("\u06e6\u06e8\u06e2");
                        break;
                    }
            }
        }
    }

    // Flattened control flow: each case is one step, and next holds the step to run after it.
    public final void refreshInfo(int groupId, int sectionId) {
        int next = LookupTable.lookupState("\u06e5\u06e8\u06e3");
        // matched, sections and channels start at false and null. refreshList and setItems
        // therefore rely on the steps that fill these values running before them; otherwise they
        // receive these defaults.
        boolean matched = false;
        ArrayList sections = null;
        ArrayList channels = null;
        while (true) {
            switch (next) {
                case 1752648:
                    // The match result is taken from the same group and section pair that is later
                    // used to fetch sections, and is passed on to refreshList.
                    matched = matchItemAt(groupId, sectionId);
                    next = ObjectAccessUtils.readAccess() >= 0 ? MathUtils.advanceState("\u06e5\u06e8\u06e3") : 2504737 + RuntimeFlags.depthLevel * TextCodec.flowMarker;
                    break;
                case 1752736:
                    // Channels are looked up by group alone. The section argument plays no part in
                    // this fetch.
                    channels = HistoryQuery.getInstance().getChannels(groupId);
                    next = LookupTable.lookupSeed ^ RuntimeFlags.depthLevel ^ 0x1ac6e6;
                    break;
                case 1754380:
                    // Sections depend on both the group and the section argument, unlike the
                    // channel fetch above.
                    sections = HistoryQuery.getInstance().getList(groupId, sectionId);
                    if (LookupTable.lookupSeed >= 0) {
                        ObjectAccessUtils.accessSeed = 86;
                        next = ObjectAccessUtils.resolveState("\u06e7\u06e4\u06e6");
                        break;
                    } else {
                        next = 1752108 + (LookupTable.lookupSeed - MathUtils.mathSeed);
                        break;
                    }
                case 1746938:
                    // This step is the only exit from the loop.
                    return;
                case 1754407:
                    // The adapter receives the channel list fetched earlier in this call, or null
                    // if that step has not run yet.
                    channelAdapter.setItems(channels);
                    next = TextCodec.flowMarker - RuntimeFlags.depthLevel + 1752798;
                    break;
                case 1754537:
                    // The list is rebuilt from the match flag and the sections fetched in this
                    // call. This mirrors how applySearch calls refreshList, but here sections come
                    // from firstLayout instead of buildItemList.
                    refreshList(matched, sections);
                    next = LookupTable.lookupSeed - (RuntimeFlags.depthLevel | 0x1a8b) <= 0 ? LookupTable.lookupState("\u06e5\u06e5\u06e8") : (RuntimeFlags.depthLevel | ObjectAccessUtils.accessSeed) + 1746947;
                    break;
                case 1747865:
                    if (RuntimeFlags.depthLevel >= 0) {
                        RuntimeFlags.depthLevel = 56;
                        next = MathUtils.advanceState("\u06e6\u06e4\u06e0");
                        break;
                    } else {
                        next = ObjectAccessUtils.accessSeed ^ LookupTable.lookupSeed ^ 0x1abef9;
                        break;
                    }
            }
        }
    }

    // A locked channel shows the password layout; otherwise its list fills the bottom bar.
    public final void refreshList(boolean matched, ArrayList list) {
        passwordLayout.setVisibility(matched ? View.VISIBLE : View.GONE);
        channelLayout.setVisibility(matched ? View.GONE : View.VISIBLE);
        bottomRow.setVisibility(!matched && list.isEmpty() ? View.VISIBLE : View.GONE);
        bottomBar.items.clear();
        bottomBar.items.addAll(list);
        bottomBar.notifyDataSetChanged();
    }

    /*
     * Shows and refreshes a live-channel control panel popup from one method that runs as a state
     * loop. Each pass does one UI step and then picks the next state, either from arithmetic on static
     * fields of MathUtils, RuntimeFlags, TextCodec, ObjectAccessUtils and LookupTable, or by passing a
     * string key to one of their stateFor methods. The steps touch the activity's control view, the
     * popup window, three layout backgrounds and the activity's handler. Several branches also write
     * those static fields, so their values steer later passes and anything else that reads the same
     * fields.
     */
    /**
     * The layouts get backgrounds during the panel steps: firstLayout gets Backgrounds.normal,
     * groupLeftLayout gets Backgrounds.focused and channelLayout gets Backgrounds.selected.
     */
    // Shows the control panel popup and refreshes its layouts; the order of the steps
    // is driven by a table of state keys.
    public final void showControlPanel() {
        // The loop starts from the state mapped by this key and stops only when it reaches state
        // 1755622, which returns.
        int state = MathUtils.stateFor("\u06e7\u06e1\u06e8");
        // handler and activity start as null and are copied from the fields in states 1755559 and
        // 1753485; states that call through them, such as posting runnables or reading
        // controlView, depend on those copies having been made first.
        Handler handler = null;
        LivePlayActivity activity = null;
        // visibility holds the control view's visibility, where 0 is View.VISIBLE, and position
        // holds the current LiveTextHolder index.
        int visibility = 0;
        int position = 0;
        // Cases that continue have already set the next state, while cases that break leave a key,
        // which MathUtils.stateFor turns into the next state after the switch.
        while (true) {
            String key;
            String fallbackKey;
            String jumpKey;
            String branchKey;
            String altKey;
            switch (state) {
                case 56323:
                    // The sign of MathUtils.value times the remainder of LookupTable.seed by 8767
                    // picks one of two keys; the same choice is repeated in states 56538 and
                    // 1755433.
                    key = MathUtils.value * (LookupTable.seed % 8767) <= 0
                            ? "\u06e3\u06e8\u06e7" : "\u06e0\u06e0\u06e8";
                    break;
                case 56358:
                    popupWindow.update();
                    // For any nonzero offset, offset % offset is 0, so the next state is 1751590,
                    // which shows the popup; for example, after state 56451 sets offset to 1, 1 %
                    // 1 + 1751590 gives 1751590.
                    state = RuntimeFlags.offset % RuntimeFlags.offset + 1751590;
                    continue;
                case 56451:
                    // The visibility read here is what state 56538 branches on.
                    visibility = activity.controlView.getVisibility();
                    if (ObjectAccessUtils.index >= 0) {
                        RuntimeFlags.offset = 1;
                        state = ObjectAccessUtils.stateFor("\u06e0\u06e0\u06e8");
                        continue;
                    }
                    state = TextCodec.counter * TextCodec.counter + 862534;
                    continue;
                case 56538:
                    // A visible control view leaves through the fallback key rather than the
                    // shared two-key choice.
                    if (visibility == View.VISIBLE) {
                        if (ObjectAccessUtils.index / (LookupTable.seed % -8822) != 0) {}
                        fallbackKey = "\u06e8\u06e2\u06e3";
                        state = RuntimeFlags.stateFor(fallbackKey);
                        continue;
                    }
                    key = MathUtils.value * (LookupTable.seed % 8767) <= 0
                            ? "\u06e3\u06e8\u06e7" : "\u06e0\u06e0\u06e8";
                    break;
                case 56571:
                    // Passes true and the popup's content view to the activity before the next
                    // state is chosen.
                    activity.setPanelVisible(true, popupWindow.getContentView());
                    if (TextCodec.counter % (ObjectAccessUtils.index - 252) <= 0) {
                        state = MathUtils.stateFor("\u06e8\u06e8\u06e6");
                        continue;
                    }
                    key = "\u06e1\u06e7";
                    break;
                case 1746812:
                    rescheduleHide();
                    if (ObjectAccessUtils.probe() >= 0) {
                        state = LookupTable.stateFor("\u06e6\u06e1\u06e8");
                        continue;
                    }
                    state = MathUtils.stateFor("\u06e4\u06e4\u06e1");
                    continue;
                case 1747682:
                    firstLayout.setBackground(Backgrounds.normal);
                    fallbackKey = "\u06e0\u06e6\u06df";
                    state = RuntimeFlags.stateFor(fallbackKey);
                    continue;
                case 1747688:
                    // Posts a ControllerRunnable built with this controller and the code 2 to run
                    // 150 ms later, so the handler copied in state 1755559 must already be set.
                    handler.postDelayed(new ControllerRunnable(this, 2), 150L);
                    if (ObjectAccessUtils.index >= 0) {
                        TextCodec.counter = 62;
                        state = RuntimeFlags.stateFor("\u06e4\u06e7");
                        continue;
                    }
                    state = MathUtils.value * ObjectAccessUtils.index ^ 0x18b522;
                    continue;
                case 1747865:
                    groupLeftLayout.setBackground(Backgrounds.focused);
                    if (ObjectAccessUtils.probe() >= 0) {
                        state = ObjectAccessUtils.stateFor("\u06e5\u06e1\u06e6");
                        continue;
                    }
                    state = MathUtils.stateFor("\u06e8\u06e8\u06e6");
                    continue;
                case 1747897:
                    branchKey = "\u06e1\u06e7";
                    state = TextCodec.stateFor(branchKey);
                    continue;
                case 1750657:
                    firstLayout.setVisibility(View.VISIBLE);
                    state = MathUtils.value / RuntimeFlags.offset ^ 0x1aaae3;
                    continue;
                case 1751590:
                    // Anchors the popup to the activity's rootLayout with zero x and y offsets;
                    // state 56358 routes here after calling update on the popup.
                    popupWindow.showAtLocation(activity.rootLayout, 8388627, 0, 0);
                    state = RuntimeFlags.stateFor("\u06e4\u06e7");
                    continue;
                case 1751649:
                    channelLayout.setBackground(Backgrounds.selected);
                    if (LookupTable.seed >= 0) {
                        LookupTable.seed = 22;
                        altKey = "\u06e1\u06e7";
                        state = TextCodec.stateFor(altKey);
                        continue;
                    }
                    state = ObjectAccessUtils.stateFor("\u06e3\u06e3\u06e1");
                    continue;
                case 1752522:
                    if (RuntimeFlags.offset + (TextCodec.counter | 0x1933) <= 0) {
                        TextCodec.tick();
                        branchKey = "\u06e2\u06df\u06e7";
                        state = TextCodec.stateFor(branchKey);
                        continue;
                    }
                    branchKey = "\u06e7\u06e1\u06e8";
                    state = TextCodec.stateFor(branchKey);
                    continue;
                case 1753485:
                    activity = this.activity;
                    // index | 0x188f always has bits set, so it is never zero and the remainder
                    // is defined; both branches pass the same key to TextCodec.stateFor, and the
                    // first also sets index to 35.
                    if (ObjectAccessUtils.index % (ObjectAccessUtils.index | 0x188f) >= 0) {
                        ObjectAccessUtils.index = 35;
                        state = TextCodec.stateFor("\u06e6\u06e3\u06e2");
                        continue;
                    }
                    altKey = "\u06e6\u06e3\u06e2";
                    state = TextCodec.stateFor(altKey);
                    continue;
                case 1753541:
                    // Any position other than 2 branches through ObjectAccessUtils or TextCodec,
                    // while position 2 continues with the same key used by state 1747897.
                    if (position != 2) {
                        if (ObjectAccessUtils.index / (RuntimeFlags.offset / 424) <= 0) {
                            state = ObjectAccessUtils.stateFor("\u06e3\u06e3\u06e1");
                            continue;
                        }
                        state = TextCodec.stateFor("\u06e8\u06e3");
                        continue;
                    }
                    branchKey = "\u06e1\u06e7";
                    state = TextCodec.stateFor(branchKey);
                    continue;
                case 1754446:
                    // The index read here is the position that state 1753541 compares against 2.
                    position = LiveTextHolder.current().index();
                    if ((LookupTable.seed ^ (TextCodec.counter | 0x1ddc)) >= 0) {
                        state = MathUtils.stateFor("\u06e4\u06e4\u06e1");
                        continue;
                    }
                    state = LookupTable.stateFor("\u06e6\u06e1\u06e8");
                    continue;
                case 1755433:
                    // When channelsReady is true the flow jumps by key; otherwise it takes the
                    // shared two-key choice.
                    if (activity.channelsReady) {
                        jumpKey = "\u06e8\u06e8\u06e4";
                        state = RuntimeFlags.stateFor(jumpKey);
                        continue;
                    }
                    key = MathUtils.value * (LookupTable.seed % 8767) <= 0
                            ? "\u06e3\u06e8\u06e7" : "\u06e0\u06e0\u06e8";
                    break;
                case 1755559:
                    handler = this.handler;
                    if (MathUtils.probe() <= 0) {
                        LookupTable.tick();
                        state = TextCodec.stateFor("\u06e0\u06e7\u06e0");
                        continue;
                    }
                    state = LookupTable.seed % MathUtils.value + 56782;
                    continue;
                case 1755620:
                    // Posts the activity's postedRunnable with no delay, unlike the 150 ms post in
                    // state 1747688.
                    handler.post(activity.postedRunnable);
                    if ((RuntimeFlags.offset ^ TextCodec.counter * -9338) <= 0) {
                        RuntimeFlags.offset = 66;
                        jumpKey = "\u06e0\u06e3";
                        state = RuntimeFlags.stateFor(jumpKey);
                        continue;
                    }
                    key = "\u06e0\u06e0\u06e8";
                    break;
                case 1755622:
                    // The only way out of the loop.
                    return;
                default:
                    continue;
            }
            state = MathUtils.stateFor(key);
        }
    }

    /*
     * Routes view IDs to popup actions: a tap on the layout dismisses popupWindow, the OK button runs
     * refreshBottomBar, and gaining focus on passwordInput or passwordButton removes hideRunnable from
     * handler. This class only cancels hideRunnable and never posts it.
     */

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mPoPuLayout) {
            // Tapping the popup's layout closes it.
            // Both null and showing are checked, so a tap before the popup exists or after it has
            // closed is ignored.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        } else if (id == R.id.passwordOkButton) {
            refreshBottomBar();
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Focus on either input cancels the pending hide.
        if ((view == passwordInput || view == passwordButton) && hasFocus) {
            // Losing focus is ignored, and only gaining it cancels the hide; removeCallbacks does
            // nothing when no hide is queued.
            handler.removeCallbacks(hideRunnable);
        }
    }

    // The typed password unlocks the selected channel; its lists refresh and it plays.
    public final void refreshBottomBar() {
        if (channel != null && TextUtils.equals(passwordInput.getText(), channel.password)) {
            channel.marked = true;
            refreshInfo(selectedGroupIndex, selectedChannelIndex);
            activity.playChannel(selectedGroupIndex, selectedChannelIndex);
        }
        passwordInput.setText("");
        rescheduleHide();
    }

    // Any key on the popup or the password views restarts the hide timer.
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        rescheduleHide();
        return false;
    }

    /*
     * Decides whether one channel item, picked by group index and item index from the shared category
     * list, passes a set of checks, and keeps a delayed action rescheduled on a handler. matchItemAt
     * reads the group list and checks the index against it, then takes the item and tests it for null,
     * its marked flag and a non-empty name. It also reads a Hawk-stored boolean whose default is the
     * current live state's enabled flag, and its result starts false and is later set from matched or
     * reset to false. Both methods loop over an int state whose next value comes from jumpTo calls and
     * arithmetic on static counters in MathUtils, TextCodec, AppFlags, LookupTable and RuntimeFlags,
     * so the order of steps depends on that shared state. rescheduleHide works only through the
     * handler and delayed-action fields.
     */
    // Checks the item at itemIndex of the given group; the order of steps is driven by a state machine.
    public static boolean matchItemAt(int groupIndex, int itemIndex) {
        // Every later state comes from a jumpTo lookup or from arithmetic on shared static
        // counters, so the cases below run in whatever order those values select, not in source
        // order.
        int state = MathUtils.jumpTo("\u06e4\u06e3\u06e0");
        // All locals start as null or false, so the method returns false unless a later case
        // assigns result; list is the group and match is the item under test.
        ArrayList list = null;
        KeywordSource.ChannelItem item = null;
        KeywordSource.ChannelItem match = null;
        boolean isEnabled = false;
        boolean matched = false;
        boolean result = false;
        while (true) {
            String loopKey;
            String branchKey;
            String itemKey;
            String indexKey;
            String checkKey;
            switch (state) {
                case 56421:
                    // Casts a raw ArrayList element to ChannelItem; the size check in case 1751562
                    // bounds itemIndex from above before this read.
                    item = (KeywordSource.ChannelItem) list.get(itemIndex);
                    state = 1746975 + MathUtils.seed % AppFlags.mode;
                    continue;
                case 1746687:
                    // -1 means no item: instead of continuing, the switch breaks and the next
                    // state is recomputed from seed and phase after the switch.
                    if (itemIndex != -1) {
                        indexKey = "\u06e4\u06e1\u06e7";
                        state = MathUtils.jumpTo(indexKey);
                        continue;
                    }
                    break;
                case 1746724:
                    if ((LookupTable.phase | AppFlags.mode % 5665) >= 0) {
                        AppFlags.mode = 2;
                        state = AppFlags.jumpTo("\u06e4\u06e1\u06e7");
                        // Copies matched into result, and matched is true only after case 1746814
                        // has run; both branches make this copy and differ only in the next state.
                        result = matched;
                        continue;
                    }
                    state = LookupTable.phase * MathUtils.seed + 1560201;
                    result = matched;
                    continue;
                case 1746812:
                case 1753477:
                    state = (LookupTable.phase ^ AppFlags.mode) + 1754380;
                    continue;
                case 1746814:
                    state = AppFlags.mode * MathUtils.seed ^ 0x18ac94;
                    // The only place matched becomes true; case 1746724 reads it back into result.
                    matched = true;
                    continue;
                case 1746875:
                    // Aliases the fetched item so the null, marked and name checks below all work
                    // on match.
                    match = item;
                    itemKey = "\u06e5\u06e3\u06e7";
                    state = MathUtils.jumpTo(itemKey);
                    continue;
                case 1747681:
                case 1748826:
                    if (MathUtils.reset() <= 0) {
                        TextCodec.flush();
                        indexKey = "\u06e6\u06e7\u06e0";
                        state = MathUtils.jumpTo(indexKey);
                        continue;
                    }
                    branchKey = "\u06e7\u06e2\u06df";
                    state = TextCodec.jumpTo(branchKey);
                    continue;
                case 1747773:
                    // Reads a stored boolean through Hawk under a key decoded from ENCODED_CHARS;
                    // when nothing is stored Hawk returns the default, here the enabled flag
                    // captured in case 1751563. A true value goes to (LookupTable.phase ^
                    // AppFlags.mode) + 1754380, the same next state used by the null-match and
                    // empty-name branches.
                    if (!Hawk.get(TextCodec.getCharTable(ENCODED_CHARS, 0, 4, 2427), Boolean.valueOf(isEnabled))
                            .booleanValue()) {
                        if (RuntimeFlags.level - (MathUtils.seed | 0xfffff139) >= 0) {
                            AppFlags.check();
                            state = LookupTable.jumpTo("\u06e5\u06e2\u06e6");
                            continue;
                        }
                        checkKey = "\u06e3\u06e0\u06df";
                        state = TextCodec.jumpTo(checkKey);
                        continue;
                    }
                    state = (LookupTable.phase ^ AppFlags.mode) + 1754380;
                    continue;
                case 1747904:
                    if (LookupTable.poll() >= 0) {
                        state = LookupTable.jumpTo("\u06df\u06e3\u06e2");
                        continue;
                    }
                    loopKey = "\u06df\u06e3\u06e0";
                    state = TextCodec.jumpTo(loopKey);
                    continue;
                case 1749700:
                case 1754632:
                    if (AppFlags.mode >= 0) {
                        loopKey = "\u06e6\u06e5\u06e1";
                        state = TextCodec.jumpTo(loopKey);
                        continue;
                    }
                    indexKey = "\u06e4\u06e8\u06e1";
                    state = MathUtils.jumpTo(indexKey);
                    continue;
                case 1749759:
                    if (AppFlags.check() >= 0) {
                        TextCodec.flush();
                        branchKey = "\u06df\u06e0\u06e6";
                        state = TextCodec.jumpTo(branchKey);
                        continue;
                    }
                    state = MathUtils.seed % RuntimeFlags.level + 1752401;
                    continue;
                case 1749787:
                    if (RuntimeFlags.level * (TextCodec.phase ^ 0xfffff682) <= 0) {
                        MathUtils.reset();
                        state = TextCodec.jumpTo("\u06df\u06e3\u06e0");
                        // Both branches clear match, so a later null test in case 1754468 sees no
                        // item.
                        match = null;
                        continue;
                    }
                    state = RuntimeFlags.level * LookupTable.phase ^ 0x1831ac;
                    match = null;
                    continue;
                case 1750562:
                    // Reads marked from match directly, so this case must follow a point where
                    // match is non-null.
                    if (match.marked) {
                        if (RuntimeFlags.level - MathUtils.seed / 5857 >= 0) {}
                        state = AppFlags.jumpTo("\u06e0\u06e7\u06e7");
                        continue;
                    }
                    state = RuntimeFlags.advance() <= 0 ? RuntimeFlags.jumpTo("\u06e5\u06df\u06e6")
                            : TextCodec.phase - AppFlags.mode + 1745698;
                    continue;
                case 1750656:
                    break;
                case 1751497:
                    state = MathUtils.reset() <= 0 ? RuntimeFlags.jumpTo("\u06e7\u06e2\u06e0")
                            : TextCodec.phase / MathUtils.seed + 1754633;
                    continue;
                case 1751562:
                    // Upper bound for list.get: with a list of 3 items, index 2 passes (3 > 2) and
                    // continues, while index 3 fails (3 > 3 is false) and breaks out of the
                    // switch.
                    if (list.size() > itemIndex) {
                        if (TextCodec.phase <= 0) {
                            MathUtils.reset();
                            state = LookupTable.jumpTo("\u06e0\u06e3\u06e0");
                            continue;
                        }
                        branchKey = "\u06e3\u06e8";
                        state = TextCodec.jumpTo(branchKey);
                        continue;
                    }
                    break;
                case 1751563:
                    // Captured before the Hawk read so it can serve as that read's default value.
                    isEnabled = LiveTextHolder.LiveStateHolder.getState().enabled;
                    if (MathUtils.seed >= 0) {
                        LookupTable.poll();
                        itemKey = "\u06e5\u06e3\u06e7";
                        state = MathUtils.jumpTo(itemKey);
                        continue;
                    }
                    state = LookupTable.jumpTo("\u06e0\u06e3\u06e0");
                    continue;
                case 1751617:
                    // The group comes from the shared category list by groupIndex; list is null
                    // until this case runs, so the cases that read it depend on it running first.
                    list = HistoryQuery.getInstance()
                            .getChannels(groupIndex);
                    state = TextCodec.phase + TextCodec.phase + 1750599;
                    continue;
                case 1751687:
                    state = RuntimeFlags.advance() <= 0 ? RuntimeFlags.jumpTo("\u06e5\u06df\u06e6")
                            : TextCodec.phase - AppFlags.mode + 1745698;
                    continue;
                case 1751773:
                    // The only exit; returns whatever result last held: false from the start or
                    // from case 1754438, or the matched value from case 1746724.
                    return result;
                case 1752489:
                    // Uses the same -1 sentinel as itemIndex: a missing group breaks out of the
                    // switch and the state is recomputed after it.
                    if (groupIndex != -1) {
                        if (MathUtils.seed / (TextCodec.phase - 1422) <= 0) {
                            TextCodec.phase = 5;
                            state = TextCodec.jumpTo("\u06e3\u06e3\u06e0");
                            continue;
                        }
                        state = AppFlags.jumpTo("\u06df\u06df\u06df");
                        continue;
                    }
                    break;
                case 1752553:
                    state = RuntimeFlags.jumpTo(LookupTable.poll() >= 0 ? "\u06e4\u06e1\u06e8"
                            : "\u06e2\u06e6\u06df");
                    continue;
                case 1752585:
                    state = MathUtils.seed * MathUtils.seed + 1134170;
                    continue;
                case 1753635:
                    // TextUtils.isEmpty is true for both a null and a zero-length name; either one
                    // sends control to the shared next state also used by the null-match branch.
                    if (!TextUtils.isEmpty(match.name)) {
                        if (LookupTable.poll() >= 0) {
                            RuntimeFlags.advance();
                            checkKey = "\u06e6\u06e1\u06e0";
                            state = TextCodec.jumpTo(checkKey);
                            continue;
                        }
                        state = TextCodec.phase * AppFlags.mode + 1913158;
                        continue;
                    }
                    state = (LookupTable.phase ^ AppFlags.mode) + 1754380;
                    continue;
                case 1754438:
                    if (LookupTable.poll() >= 0) {
                        MathUtils.seed = 48;
                        state = RuntimeFlags.jumpTo("\u06e4\u06e5\u06e8");
                        // Forces result to false in both branches, overriding any matched value
                        // copied earlier.
                        result = false;
                        continue;
                    }
                    state = (AppFlags.mode | RuntimeFlags.level) + 1751782;
                    result = false;
                    continue;
                case 1754468:
                    // Null test that must pass before match.name and match.marked can be read
                    // without failing.
                    if (match != null) {
                        if (LookupTable.poll() >= 0) {
                            state = TextCodec.jumpTo("\u06e2\u06e6\u06df");
                            continue;
                        }
                        itemKey = "\u06e6\u06e6\u06e3";
                        state = MathUtils.jumpTo(itemKey);
                        continue;
                    }
                    state = (LookupTable.phase ^ AppFlags.mode) + 1754380;
                    continue;
                case 1754469:
                    loopKey = "\u06e7\u06e1\u06e0";
                    state = TextCodec.jumpTo(loopKey);
                    continue;
                default:
                    continue;
            }
            // Shared tail for every case that breaks: the next state is MathUtils.seed XOR
            // TextCodec.phase plus a fixed offset.
            state = (MathUtils.seed ^ TextCodec.phase) + 1752744;
        }
    }

    public static ArrayList buildItemList(int groupIndex, int itemIndex) {
        // When matchItemAt accepts the pair, a new empty list is returned and the history lookup
        // is skipped entirely.
        if (matchItemAt(groupIndex, itemIndex)) {
            return new ArrayList<>();
        }
        // Both arguments go unchanged to the shared HistoryQuery instance.
        return HistoryQuery.getInstance().getList(groupIndex, itemIndex);
    }

    // Cancels the pending hide action and posts it again with a 10 second delay.
    public final void rescheduleHide() {
        // Uses the same state-loop scheme as matchItemAt; the handler and action locals start null
        // and are filled from fields before they are used.
        int state = TextCodec.jumpTo("\u06df\u06e5\u06e6");
        Handler handler = null;
        DelayedAction delayedAction = null;
        while (true) {
            String nextKey;
            switch (state) {
                case 1746755:
                    // Removes every pending post of this action so repeated calls do not queue it
                    // twice; calls at 0 s and at 4 s leave a single run due at 14 s.
                    handler.removeCallbacks(delayedAction);
                    if (MathUtils.seed >= 0) {}
                    nextKey = "\u06e6\u06df\u06e3";
                    break;
                case 1746880:
                    handler = this.handler;
                    if (MathUtils.seed >= 0) {
                        LookupTable.poll();
                        state = RuntimeFlags.jumpTo("\u06df\u06e5\u06e6");
                        continue;
                    }
                    nextKey = "\u06e7\u06e5\u06e4";
                    break;
                case 1747928:
                    return;
                case 1752734:
                    // seed - seed is always zero, even when the subtraction overflows, so this
                    // case always moves to state 1746880, where the handler field is read.
                    state = MathUtils.seed - MathUtils.seed + 1746880;
                    continue;
                case 1753418:
                    {
                        // 10000L milliseconds is 10 seconds counted from this call; the action
                        // then runs on the handler's thread.
                        handler.postDelayed(delayedAction, 10000L);
                        state = (TextCodec.phase | MathUtils.seed) + 1747943;
                        continue;
                    }
                case 1754566:
                    // Read from the field here; cases 1746755 and 1753418 then pass it to
                    // removeCallbacks and postDelayed.
                    delayedAction = this.hideRunnable;
                    if (LookupTable.phase * (AppFlags.mode / -3216) != 0) {
                        TextCodec.flush();
                        state = AppFlags.jumpTo("\u06e5\u06e8\u06e1");
                        continue;
                    }
                    state = 0xffe558ad ^ (LookupTable.phase | RuntimeFlags.level);
                    continue;
                default:
                    continue;
            }
            // Shared tail for the cases that break: the nextKey chosen in the case is resolved to
            // a state through AppFlags.jumpTo.
            state = AppFlags.jumpTo(nextKey);
        }
    }

    /*
     * Sizes the live-TV password field and three side panels to fit text measured at the current category
     * text size, plus an offset. adjustLayoutSizes runs as a loop over one integer, layoutBranch,
     * where each switch case does one step and computes the next case from static counters in
     * LookupTable, TextCodec, ObjectAccessUtils, LiveSafeCalls and CastHelpers. A stored Hawk flag,
     * which falls back to the shared state holder's alwaysCache, picks which label sets the channel
     * panel's width. The off-screen sizeTextView is kept between calls.
     */
    /**
     * Holds the activity's panel and password views, which the method resizes in place, and a measuring
     * TextView.
     */
    // Widens the password field and the three panels so that their label texts fit at the current text size.
    public final void adjustLayoutSizes() {
        boolean alwaysCache = false;
        int textSizeOffset = 0;
        ViewGroup.LayoutParams passwordParams = null;
        ViewGroup.LayoutParams panelParams = null;
        ViewGroup.LayoutParams channelParams = null;
        ViewGroup.LayoutParams groupLeftParams = null;
        String alwaysCacheKey = null;
        // The starting case comes from a table lookup, and from then on each case sets
        // layoutBranch for the next pass.
        int layoutBranch = LookupTable.lookup("\u06e6\u06e4\u06e3");
        while (true) {
            dispatch: {
                switch (layoutBranch) {
                    case 56293:
                        if (ObjectAccessUtils.index - (ObjectAccessUtils.index + 3226) >= 0) {
                            ObjectAccessUtils.index = 69;
                            break dispatch;
                        }
                        layoutBranch = TextCodec.next("\u06e7\u06e1\u06df");
                        continue;
                    case 1746718:
                        layoutBranch = (LookupTable.index - LiveSafeCalls.multiplier) ^ 0x1ac3f9;
                        continue;
                    case 1746847:
                        // getLayoutParams hands back the view's own params object; the width is
                        // changed on it and then passed back to setLayoutParams.
                        channelParams = channelLayout.getLayoutParams();
                        if (LiveSafeCalls.multiplier * (ObjectAccessUtils.index / -4804) != 0) {
                            layoutBranch = TextCodec.next("\u06e5\u06df\u06e5");
                            continue;
                        }
                        layoutBranch = TextCodec.next("\u06e5\u06e1\u06e6");
                        continue;
                    case 1747745:
                        panelParams = firstLayout.getLayoutParams();
                        if (TextCodec.counter * (LiveSafeCalls.multiplier % 3350) >= 0) {
                            LookupTable.refresh();
                            layoutBranch = ObjectAccessUtils.lookup("\u06df\u06e0\u06df");
                            continue;
                        }
                        layoutBranch = LiveSafeCalls.lookup("\u06e3\u06e1\u06df");
                        continue;
                    case 1748613:
                        // The decoded key names the Hawk entry read by the two flag checks below.
                        alwaysCacheKey = LiveSafeCalls.decodeShorts(ENCODED_CHARS, 37, 4, 3047);
                        layoutBranch = TextCodec.next("\u06e7\u06e2\u06e8");
                        continue;
                    case 1748770:
                        // Passing the edited params back makes the view request a new layout;
                        // changing the width field alone does not.
                        passwordInput.setLayoutParams(passwordParams);
                        if (TextCodec.counter - LookupTable.index * 8229 <= 0) {
                            LookupTable.index = 82;
                            layoutBranch = TextCodec.next("\u06e7\u06e7\u06e0");
                            continue;
                        }
                        layoutBranch = TextCodec.next("\u06e8\u06e6\u06e1");
                        continue;
                    case 1748893:
                    case 1754437:
                        break;
                    case 1749641:
                        // Created once, with the activity as Context; case 1753573 skips this when
                        // the view already exists.
                        sizeTextView = new TextView(activity);
                        if (LiveSafeCalls.multiplier * (TextCodec.counter % 3558) >= 0) {
                            layoutBranch = TextCodec.next("\u06e6\u06e4\u06e4");
                            continue;
                        }
                        layoutBranch = (LookupTable.index | ObjectAccessUtils.index) + 1755533;
                        continue;
                    case 1750566:
                        // measureText returns the string's width in pixels as a float, and the int
                        // cast drops the fraction, so 212.7 becomes 212.
                        passwordParams.width = (int) sizeTextView.getPaint().measureText(LiveSafeCalls.decodeShorts(ENCODED_CHARS, 71, 8, 1550));
                        if (LookupTable.index >= 0) {
                            LiveSafeCalls.multiplier = 50;
                            layoutBranch = ObjectAccessUtils.lookup("\u06e3\u06e2\u06e1");
                            continue;
                        }
                        layoutBranch = (ObjectAccessUtils.index + ObjectAccessUtils.index) ^ 0xffe55188;
                        continue;
                    case 1750593:
                        // The panel's width is the measured pixel width of its label, with no
                        // padding added.
                        panelParams.width = (int) sizeTextView.getPaint().measureText(LiveSafeCalls.decodeShorts(ENCODED_CHARS, 23, 7, 1468));
                        if (CastHelpers.bias >= 0) {
                            layoutBranch = CastHelpers.lookup("\u06e6\u06e4\u06e3");
                            continue;
                        }
                        layoutBranch = TextCodec.next("\u06e6\u06e2\u06e4");
                        continue;
                    case 1750626:
                        layoutBranch = TextCodec.state() >= 0 ? LookupTable.lookup("\u06e5\u06e2\u06e8") : CastHelpers.lookup("\u06e6\u06e4\u06e4");
                        continue;
                    case 1751649:
                        // This is one of two channel-width cases, and this one measures a longer
                        // label than case 1755460.
                        channelParams.width = (int) sizeTextView.getPaint().measureText(ObjectAccessUtils.decode(ENCODED_CHARS, 41, 16, 2636));
                        layoutBranch = ObjectAccessUtils.index * TextCodec.counter + 217888;
                        continue;
                    case 1752459:
                        channelLayout.setLayoutParams(channelParams);
                        layoutBranch = CastHelpers.lookup("\u06e7\u06e1\u06e7");
                        continue;
                    case 1752522:
                        // Copies the state holder's alwaysCache so that case 1754477 can use it as
                        // the Hawk default.
                        alwaysCache = LiveTextHolder.LiveStateHolder.getInstance().alwaysCache;
                        layoutBranch = (TextCodec.counter ^ ObjectAccessUtils.index) + 1749409;
                        continue;
                    case 1752737:
                        // The size is in raw pixels, for example textSize 30 plus offset 4 gives
                        // 34 px. Every measurement that follows uses this size, so this case has
                        // to run before them.
                        sizeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, LiveTextHolder.TextSizeHolder.textSize + textSizeOffset);
                        if (LookupTable.index + (ObjectAccessUtils.index | 0xe0b) >= 0) {
                            LookupTable.refresh();
                            layoutBranch = CastHelpers.lookup("\u06e5\u06e8\u06e4");
                            continue;
                        }
                        layoutBranch = (TextCodec.counter / CastHelpers.bias) ^ 0xffe554de;
                        continue;
                    case 1753423:
                        groupLeftParams = groupLeftLayout.getLayoutParams();
                        layoutBranch = (ObjectAccessUtils.index | LiveSafeCalls.multiplier) + 1754544;
                        continue;
                    case 1753512:
                        firstLayout.setLayoutParams(panelParams);
                        if (CastHelpers.bias - ObjectAccessUtils.index % -5061 >= 0) {
                            LiveSafeCalls.multiplier = 68;
                            layoutBranch = LiveSafeCalls.lookup("\u06e7\u06e4\u06e2");
                            continue;
                        }
                        layoutBranch = LookupTable.lookup("\u06e6\u06df\u06e8");
                        continue;
                    case 1753573:
                        // This null check is what makes sizeTextView persist: once the view
                        // exists, the creation case is passed over.
                        if (sizeTextView == null) {
                            if (ObjectAccessUtils.index / (ObjectAccessUtils.index | 0x2416) <= 0) {
                                ObjectAccessUtils.refresh();
                                layoutBranch = TextCodec.next("\u06e7\u06e2\u06e8");
                                continue;
                            }
                            layoutBranch = TextCodec.next("\u06e2\u06e1\u06e8");
                            continue;
                        }
                        layoutBranch = LookupTable.index + LookupTable.index + 1755858;
                        continue;
                    case 1753574:
                        // Hawk.get returns the stored Boolean, or the shared alwaysCache when
                        // nothing is stored. On true, index minus itself is 0, and 0 ^ 0x1ac944 is
                        // 1755460, which is the case that sizes the channel panel from a different
                        // label.
                        if (Hawk.get(alwaysCacheKey, Boolean.valueOf(LiveTextHolder.LiveStateHolder.getInstance().alwaysCache)).booleanValue()) {
                            layoutBranch = (ObjectAccessUtils.index - ObjectAccessUtils.index) ^ 0x1ac944;
                            continue;
                        }
                        // A false flag leaves the switch, and the code after it picks the next
                        // case from the counters.
                        break;
                    case 1754445:
                        passwordParams = passwordInput.getLayoutParams();
                        layoutBranch = TextCodec.counter / LiveSafeCalls.multiplier + 1750567;
                        continue;
                    case 1754477:
                        // Reads the same key with the local copy as default; a false value skips
                        // to the lookup at the end of the loop body.
                        if (!Hawk.get(alwaysCacheKey, Boolean.valueOf(alwaysCache)).booleanValue()) {
                            break dispatch;
                        }
                        layoutBranch = TextCodec.state() >= 0 ? LookupTable.lookup("\u06e5\u06e2\u06e8") : CastHelpers.lookup("\u06e6\u06e4\u06e4");
                        continue;
                    case 1754533:
                        // The group panel is sized the same way as the others, from one measured
                        // label at the size set in case 1752737.
                        groupLeftParams.width = (int) sizeTextView.getPaint().measureText(ObjectAccessUtils.decode(ENCODED_CHARS, 30, 7, 2779));
                        layoutBranch = (LiveSafeCalls.multiplier * ObjectAccessUtils.index) ^ 0x18c232;
                        continue;
                    case 1754624:
                        layoutBranch = LookupTable.index + LookupTable.index + 1755858;
                        continue;
                    case 1755370:
                        if (ObjectAccessUtils.index >= 0) {
                            LookupTable.index = 3;
                            layoutBranch = TextCodec.next("\u06e1\u06e8\u06e4");
                            continue;
                        }
                        layoutBranch = TextCodec.counter % LookupTable.index + 1755316;
                        continue;
                    case 1755460:
                        // Reached from case 1753574 when the stored flag is true.
                        channelParams.width = (int) sizeTextView.getPaint().measureText(LiveSafeCalls.decodeShorts(ENCODED_CHARS, 57, 14, 846));
                        layoutBranch = TextCodec.next("\u06e5\u06df\u06e5");
                        continue;
                    case 1755522:
                        // This is the last of the four views to get its params reapplied.
                        groupLeftLayout.setLayoutParams(groupLeftParams);
                        if (CastHelpers.state() <= 0) {
                            ObjectAccessUtils.refresh();
                            layoutBranch = TextCodec.next("\u06e1\u06e4\u06e5");
                            continue;
                        }
                        layoutBranch = ObjectAccessUtils.lookup("\u06df\u06e4\u06e4");
                        continue;
                    case 1755529:
                        // This offset is added to textSize in case 1752737, so it changes
                        // every measured width.
                        textSizeOffset = LiveTextHolder.LiveStateHolder.textSizeOffset();
                        layoutBranch = (ObjectAccessUtils.index ^ CastHelpers.bias) + 1751790;
                        continue;
                    case 1755555:
                        // This case is the only one that ends the method; every other case sets
                        // layoutBranch and loops again.
                        return;
                    default:
                        continue;
                }
                // Runs after a case leaves the switch with a plain break; the next branch comes
                // from TextCodec.counter and ObjectAccessUtils.index.
                if (ObjectAccessUtils.index - (TextCodec.counter ^ 0xffffe851) <= 0) {
                    ObjectAccessUtils.refresh();
                    layoutBranch = CastHelpers.lookup("\u06e0\u06e1\u06e6");
                    continue;
                }
                layoutBranch = (TextCodec.counter | ObjectAccessUtils.index) + 1752470;
                continue;
            }
            // Runs when a case leaves through break dispatch, so it skips the counter test above.
            layoutBranch = CastHelpers.lookup("\u06e4\u06e4\u06e1");
        }
    }
}
