package app.live.ui;

import androidx.recyclerview.widget.RecyclerView;

// Scrolling the popup's channelRecycler keeps the popup open: each scroll restarts the hide timer.
public final class ChannelScrollListener extends RecyclerView.OnScrollListener {
    public final LiveChannelController controller;

    public ChannelScrollListener(LiveChannelController controller) {
        this.controller = controller;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        controller.rescheduleHide();
    }
}
