/*
 * Keeps a channel list view in step with a chosen group and item, and rebuilds and scrolls that
 * list. Both methods run as a loop over a step number. Each case does at most one UI or data
 * action and then picks the next step, using helper lookups and shared static counters. The
 * counters are read and written by both methods, so a branch taken in one method can change which
 * path the other takes later. Static indexes record the current group, channel and content
 * position for every instance, and applySearch compares its arguments against them.
 */
package app.live.ui;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.github.tvbox.osc.base.TextCodec;
import com.github.tvbox.osc.base.ObjectAccessUtils;
import com.github.tvbox.osc.ui.activity.LookupTable;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import liveeventsource.ChannelAdapter;
import searchhistory.HistoryQuery;

import java.util.ArrayList;

public final class LiveChannelController implements View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {
    public final LinearLayout channelLayout;
    public final CustomRecyclerView channelRecycler;
    public final ChannelAdapter channelAdapter;
    public final EditText searchInput;
    public final TextView infoText;
    public final PopupWindow popupWindow;
    public final LinearLayout bottomRow;
    /**
     * These static fields are shared by every instance. applySearch compares its group and item
     * arguments with channelGroupIndex and channelIndex to tell whether the request targets the
     * channel already recorded.
     */
    public static int channelGroupIndex;
    public static int channelIndex;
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
        // matched, sections and channels start at false and null. refreshList and submitList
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
                    channels = HistoryQuery.categoryList().getChannel(groupId);
                    next = LookupTable.lookupSeed ^ RuntimeFlags.depthLevel ^ 0x1ac6e6;
                    break;
                case 1754380:
                    // Sections depend on both the group and the section argument, unlike the
                    // channel fetch above.
                    sections = HistoryQuery.categoryList().firstLayout(groupId, sectionId);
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
                    channelAdapter.submitList(channels);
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
}
