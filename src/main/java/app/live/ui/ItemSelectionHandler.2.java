/*
 * Sizes the live-TV search box and three side panels to fit text measured at the current category
 * text size, plus an offset. adjustLayoutSizes runs as a loop over one integer, layoutBranch,
 * where each switch case does one step and computes the next case from static counters in
 * LookupTable, TextCodec, ObjectAccessUtils, LiveSafeCalls and CastHelpers. A stored Hawk flag,
 * which falls back to the shared state holder's alwaysCache, picks which label sets the channel
 * panel's width. The off-screen sizeTextView is kept between calls.
 */
package app.live.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.tvbox.osc.base.ObjectAccessUtils;
import com.github.tvbox.osc.base.TextCodec;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.activity.LookupTable;
import com.orhanobut.hawk.Hawk;

/**
 * Holds the activity's panel and search views, which the method resizes in place, and a measuring
 * TextView.
 */
public final class ItemSelectionHandler implements View.OnClickListener, View.OnKeyListener,
        View.OnFocusChangeListener {

    /**
     * Used as the Context when the measuring TextView is first built.
     */
    public final LivePlayActivity activity;
    public final LinearLayout panelLayout;
    public final LinearLayout channelLayout;
    public final LinearLayout historyLayout;
    public final EditText searchInput;
    public final LiveEventSource.CategoryAdapter mainAdapter;
    /**
     * Built on the first call that finds it null, then reused; here only its paint and text size
     * are used to measure strings.
     */
    public TextView sizeTextView;

    // Widens the search box and the three panels so that their label texts fit at the current text size.
    public final void adjustLayoutSizes() {
        boolean alwaysCache = false;
        int textSizeOffset = 0;
        ViewGroup.LayoutParams dummyParams = null;
        ViewGroup.LayoutParams panelParams = null;
        ViewGroup.LayoutParams channelParams = null;
        ViewGroup.LayoutParams historyParams = null;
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
                        panelParams = panelLayout.getLayoutParams();
                        if (TextCodec.counter * (LiveSafeCalls.multiplier % 3350) >= 0) {
                            LookupTable.refresh();
                            layoutBranch = ObjectAccessUtils.lookup("\u06df\u06e0\u06df");
                            continue;
                        }
                        layoutBranch = LiveSafeCalls.lookup("\u06e3\u06e1\u06df");
                        continue;
                    case 1748613:
                        // The decoded key names the Hawk entry read by the two flag checks below.
                        alwaysCacheKey = LiveSafeCalls.decode(encodedTable, 37, 4, 3047);
                        layoutBranch = TextCodec.next("\u06e7\u06e2\u06e8");
                        continue;
                    case 1748770:
                        // Passing the edited params back makes the view request a new layout;
                        // changing the width field alone does not.
                        searchInput.setLayoutParams(dummyParams);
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
                        dummyParams.width = (int) sizeTextView.getPaint().measureText(LiveSafeCalls.decode(encodedTable, 71, 8, 1550));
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
                        panelParams.width = (int) sizeTextView.getPaint().measureText(LiveSafeCalls.decode(encodedTable, 23, 7, 1468));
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
                        channelParams.width = (int) sizeTextView.getPaint().measureText(ObjectAccessUtils.decode(encodedTable, 41, 16, 2636));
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
                        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is in raw pixels, for
                        // example categoryList 30 plus offset 4 gives 34 px. Every measurement
                        // that follows uses this size, so this case has to run before them.
                        sizeTextView.setTextSize(0, LiveTextHolder.TextSizeHolder.categoryList + textSizeOffset);
                        if (LookupTable.index + (ObjectAccessUtils.index | 0xe0b) >= 0) {
                            LookupTable.refresh();
                            layoutBranch = CastHelpers.lookup("\u06e5\u06e8\u06e4");
                            continue;
                        }
                        layoutBranch = (TextCodec.counter / CastHelpers.bias) ^ 0xffe554de;
                        continue;
                    case 1753423:
                        historyParams = historyLayout.getLayoutParams();
                        layoutBranch = (ObjectAccessUtils.index | LiveSafeCalls.multiplier) + 1754544;
                        continue;
                    case 1753512:
                        panelLayout.setLayoutParams(panelParams);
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
                        dummyParams = searchInput.getLayoutParams();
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
                        // The history panel is sized the same way as the others, from one measured
                        // label at the size set in case 1752737.
                        historyParams.width = (int) sizeTextView.getPaint().measureText(ObjectAccessUtils.decode(encodedTable, 30, 7, 2779));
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
                        channelParams.width = (int) sizeTextView.getPaint().measureText(CastHelpers.decode(encodedTable, 57, 14, 846));
                        layoutBranch = TextCodec.next("\u06e5\u06df\u06e5");
                        continue;
                    case 1755522:
                        // This is the last of the four views to get its params reapplied.
                        historyLayout.setLayoutParams(historyParams);
                        if (CastHelpers.state() <= 0) {
                            ObjectAccessUtils.refresh();
                            layoutBranch = TextCodec.next("\u06e1\u06e4\u06e5");
                            continue;
                        }
                        layoutBranch = ObjectAccessUtils.lookup("\u06df\u06e4\u06e4");
                        continue;
                    case 1755529:
                        // This offset is added to categoryList in case 1752737, so it changes
                        // every measured width.
                        textSizeOffset = LiveTextHolder.LiveStateHolder.channelRecycler();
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
