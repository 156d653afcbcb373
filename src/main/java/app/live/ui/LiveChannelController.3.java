/*
 * Keeps the live-TV channel picker in step with the chosen group. Static indices record which
 * group, channel and category are selected and which are focused, and every controller instance
 * shares them. selectGroup reads a group's channels from the ChannelStore singleton and hands them
 * to the channel adapter, refreshes the source list for the focused channel, and scrolls the
 * channel and category lists. An integer state drives the method in a loop: each switch case does
 * one step and picks the next state, either by arithmetic on static flags or by looking up a key
 * string through a stateOf helper.
 */
package app.live.ui;

import adapter.ChannelAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import com.github.tvbox.osc.base.TextCodec;
import com.github.tvbox.osc.base.ObjectAccessUtils;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.activity.LookupTable;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import data.ChannelStore;

import java.util.ArrayList;

/**
 * Implements the click, key and focus listener interfaces, so one instance can act as listener for
 * its views. The view fields are final and set once per instance, while the selection indices are
 * static.
 */
public final class LiveChannelController implements View.OnClickListener, View.OnKeyListener,
        View.OnFocusChangeListener {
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
    public final LivePlayActivity activity;
    public final ChannelAdapter channelAdapter;
    public final CustomRecyclerView categoryList;
    public final LinearLayout channelLayout;
    public final LinearLayout bottomRow;
    public final CustomRecyclerView channelListView;
    /**
     * This is the list that selectGroup scrolls; channelListView is not touched there.
     */
    public final CustomRecyclerView channelRecycler;
    public final PopupWindow popupWindow;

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
                                    controller.updateSourceList(hasChannelSources(groupIndex,
                                            focusedChannelIndex),
                                            channelSources(groupIndex,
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
                                    channels = ChannelStore.getInstance()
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
}
