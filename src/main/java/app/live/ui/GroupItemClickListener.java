package app.live.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.live.adapter.OnItemClickListener;

// Clicks on the category list select that group; clicks on the bottom bar flip the row's favourite mark.
public final class GroupItemClickListener implements OnItemClickListener {
    public final LiveChannelController controller;

    public GroupItemClickListener(LiveChannelController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, int position) {
        if (adapter == controller.categoryAdapter) {
            LiveChannelController.channelGroupIndex = position;
            LiveChannelController.selectGroup(controller, position);
            controller.rescheduleHide();
        } else if (adapter == controller.bottomBar) {
            controller.refreshItem(position);
        }
    }
}
