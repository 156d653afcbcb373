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
package app.live.ui;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import com.github.tvbox.osc.base.AppFlags;
import com.github.tvbox.osc.base.TextCodec;
import com.github.tvbox.osc.ui.activity.LookupTable;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public final class ItemSelectionHandler implements View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {
    /**
     * Handler on which the delayed action is removed and posted again; rescheduleHide dereferences
     * it without a null check, so it must be set before that method runs.
     */
    public final Handler handler;
    /**
     * Posted with a 10000 ms delay; because the same instance is passed each time, removeCallbacks
     * can find and drop the earlier pending post.
     */
    public final DelayedAction hideKeyboardRunnable;
    public final LinearLayout panelLayout;
    public final LinearLayout bottomRow;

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
                    // Reads a stored boolean through Hawk under a key decoded from encodedTable;
                    // when nothing is stored Hawk returns the default, here the enabled flag
                    // captured in case 1751563. A true value goes to (LookupTable.phase ^
                    // AppFlags.mode) + 1754380, the same next state used by the null-match and
                    // empty-name branches.
                    if (!Hawk.get(LookupTable.decodeKey(encodedTable, 0, 4, 2427), Boolean.valueOf(isEnabled))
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
                    isEnabled = LiveState.LiveStateHolder.getState().enabled;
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
                    list = SearchHistory.HistoryQuery.getCategoryList()
                            .getGroup(groupIndex);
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
                    delayedAction = this.hideKeyboardRunnable;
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
}
