/*
 * Builds the channel-group popup for the live-play screen. It inflates the dialog layout and finds
 * its category list, group grid, channel grid, password field and button, then attaches adapters,
 * scroll listeners and click listeners to them. It wraps the whole layout in a full-screen,
 * focusable PopupWindow. The controller itself receives clicks, keys and focus changes from the
 * password views, the root view and the popup layout. It also subscribes to a
 * ChannelGroupViewModel so that group data arriving later reaches a ChannelGroupObserver that
 * holds this controller.
 */
package app.live.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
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
import app.live.model.ChannelGroupViewModel;
import app.live.model.Dimens;
import app.live.stream.ChannelStream;

import com.diyp.tv.R;
import com.github.tvbox.osc.base.ObjectAccessUtils;
import com.github.tvbox.osc.base.TextCodec;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.activity.LookupTable;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;

public final class LiveChannelController implements View.OnClickListener, View.OnKeyListener,
        View.OnFocusChangeListener {

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that built
     * this controller.
     */
    public Handler handler;
    public LivePlayActivity activity;
    public CategoryAdapter categoryAdapter;
    public ChannelTabListener firstTabListener;
    /**
     * This field and the three like it are ChannelTabListener instances that differ only by the
     * integer tag 0 to 3 passed with this controller.
     */
    public ChannelTabListener hideRunnable;
    /**
     * Adapter of channelRecycler (mChannelGridView); its item clicks go to a
     * GroupItemClickListener, the same listener class the category list uses.
     */
    public ChannelGroupAdapter bottomBar;
    public ChannelAdapter channelAdapter;
    public ChannelTabListener focusRunnable;
    public ChannelTabListener contentRunnable;
    /**
     * Bound to the passwordOkButton view; it gets this controller as click, key and focus
     * listener.
     */
    public TextView infoText;
    public CustomRecyclerView categoryList;
    public CustomRecyclerView channelListView;
    /**
     * The ChannelGroupViewModel scoped to the activity; its liveData feeds a ChannelGroupObserver.
     */
    public ChannelGroupViewModel epgAdapter;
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
    public EditText searchInput;

    /**
     * Starts null in the constructor.
     */
    public ChannelGroupHolder groupHolder;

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
                    this.channelRecycler = (CustomRecyclerView) this.rootView.findViewById(R.id.mChannelGridView);
                    this.firstLayout = (LinearLayout) this.rootView.findViewById(R.id.mLargeChannelGroupLeftLayout);
                    this.groupLeftLayout = (LinearLayout) this.rootView.findViewById(R.id.mChannelGroupLeftLayout);
                    // The sign of TextCodec.codeA alone picks which lookup gives the next state.
                    if (TextCodec.codeA <= 0) {
                        init = TextCodec.stateOfA("\u06df\u06e5\u06e2");
                        continue;
                    }
                    key2 = "\u06e2\u06e2\u06e6";
                    init = LookupTable.stateOfC(key2);
                    continue;
                case 1747655:
                    this.focusRunnable = new ChannelTabListener(this, 1);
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
                    this.channelLayout = (LinearLayout) this.rootView.findViewById(R.id.mChannelLayout);
                    this.bottomRow = (LinearLayout) this.rootView.findViewById(R.id.mEmptyChannelLayout);
                    this.passwordLayout = (LinearLayout) this.rootView.findViewById(R.id.mPasswordLayout);
                    if ((ObjectAccessUtils.codeC | MathUtils.mathSeed + 5266) >= 0) {
                        RuntimeFlags.nextFlag();
                        init = ObjectAccessUtils.stateOfD("\u06e0\u06df\u06e7");
                        continue;
                    }
                    init = ObjectAccessUtils.codeC - TextCodec.codeA ^ 0xffe54945;
                    continue;
                case 1749729:
                    this.searchInput = (EditText) this.rootView.findViewById(R.id.mPasswordEdit);
                    this.infoText = (TextView) this.rootView.findViewById(R.id.passwordOkButton);
                    // A size of -1 by -1 is MATCH_PARENT for both width and height, so the popup
                    // covers the whole window.
                    popup = new PopupWindow(this.rootView, -1, -1);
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
                    this.hideRunnable = new ChannelTabListener(this, 2);
                    this.contentRunnable = new ChannelTabListener(this, 3);
                    this.firstTabListener = new ChannelTabListener(this, 0);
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
                    this.epgAdapter = viewModel;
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
                    this.infoText.setOnClickListener(this);
                    this.contentLayout.setOnClickListener(this);
                    init = TextCodec.codeA + ObjectAccessUtils.codeC ^ 0x1ac2ae;
                    continue;
                case 1753512:
                    this.rootView.setOnKeyListener(this);
                    this.searchInput.setOnKeyListener(this);
                    this.infoText.setOnKeyListener(this);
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
                    this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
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
                    this.contentLayout = (LinearLayout) rootView.findViewById(R.id.mPoPuLayout);
                    this.categoryList = (CustomRecyclerView) this.rootView.findViewById(R.id.mFirstGroupGridView);
                    this.channelListView = (CustomRecyclerView) this.rootView.findViewById(R.id.mGroupGridView);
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
                    this.searchInput.setOnFocusChangeListener(this);
                    this.infoText.setOnFocusChangeListener(this);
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
}
