/*
 * Shows and refreshes a live-channel control panel popup from one method that runs as a state
 * loop. Each pass does one UI step and then picks the next state, either from arithmetic on static
 * fields of MathUtils, RuntimeFlags, TextCodec, ObjectAccessUtils and LookupTable, or by passing a
 * string key to one of their stateFor methods. The steps touch the activity's control view, the
 * popup window, three layout backgrounds and the activity's handler. Several branches also write
 * those static fields, so their values steer later passes and anything else that reads the same
 * fields.
 */
package app.live.ui;

import adapter.ChannelAdapter;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import com.github.tvbox.osc.base.ObjectAccessUtils;
import com.github.tvbox.osc.base.TextCodec;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.activity.LookupTable;
import common.Backgrounds;
import common.LiveTextHolder;
import tasks.ControllerRunnable;

public final class LiveChannelController implements View.OnClickListener,
        View.OnKeyListener, View.OnFocusChangeListener {

    /**
     * All fields are final, so the activity, handler, adapter, layouts and popup that
     * showControlPanel works on stay fixed for the controller's lifetime.
     */
    public final LivePlayActivity activity;
    public final Handler handler;
    public final ChannelAdapter channelAdapter;
    /**
     * The layouts get backgrounds during the panel steps: firstLayout gets Backgrounds.normal,
     * groupLeftLayout gets Backgrounds.focused and channelLayout gets Backgrounds.selected.
     */
    public final LinearLayout firstLayout;
    public final LinearLayout groupLeftLayout;
    public final LinearLayout channelLayout;
    public final PopupWindow popupWindow;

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
                    if (TextCodec.counter >= 0) {
                        RuntimeFlags.offset = 1;
                        state = ObjectAccessUtils.stateFor("\u06e0\u06e0\u06e8");
                        continue;
                    }
                    state = ObjectAccessUtils.index * ObjectAccessUtils.index + 862534;
                    continue;
                case 56538:
                    // A visible control view (0) leaves through the fallback key rather than the
                    // shared two-key choice.
                    if (visibility == 0) {
                        if (TextCodec.counter / (LookupTable.seed % -8822) != 0) {}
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
                    if (ObjectAccessUtils.index % (TextCodec.counter - 252) <= 0) {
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
                    if (TextCodec.counter >= 0) {
                        ObjectAccessUtils.index = 62;
                        state = RuntimeFlags.stateFor("\u06e4\u06e7");
                        continue;
                    }
                    state = MathUtils.value * TextCodec.counter ^ 0x18b522;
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
                    if (RuntimeFlags.offset + (ObjectAccessUtils.index | 0x1933) <= 0) {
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
                    // counter | 0x188f always has bits set, so it is never zero and the remainder
                    // is defined; both branches pass the same key to TextCodec.stateFor, and the
                    // first also sets counter to 35.
                    if (TextCodec.counter % (TextCodec.counter | 0x188f) >= 0) {
                        TextCodec.counter = 35;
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
                        if (TextCodec.counter / (RuntimeFlags.offset / 424) <= 0) {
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
                    if ((LookupTable.seed ^ (ObjectAccessUtils.index | 0x1ddc)) >= 0) {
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
                    if ((RuntimeFlags.offset ^ ObjectAccessUtils.index * -9338) <= 0) {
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
}
