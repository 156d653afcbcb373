/*
 * Posted 150 ms after the channel popup shows, once its lists are laid out: brings the current
 * selection into view and gives it focus. Tag 2 is the group grid (the current group's channels,
 * at channelIndex); any other tag is the category list (at channelGroupIndex).
 */
package tasks;

import app.live.ui.LiveChannelController;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;

public final class ControllerRunnable implements Runnable {
    public final LiveChannelController controller;
    public final int tag;

    public ControllerRunnable(LiveChannelController controller, int tag) {
        this.controller = controller;
        this.tag = tag;
    }

    @Override
    public void run() {
        CustomRecyclerView list = tag == 2 ? controller.channelListView : controller.categoryList;
        int position = tag == 2 ? LiveChannelController.channelIndex : LiveChannelController.channelGroupIndex;
        // Four rows stay above the selection, as in updateSelection.
        list.setSelection(Math.max(0, position - 4));
        list.requestFocus();
    }
}
