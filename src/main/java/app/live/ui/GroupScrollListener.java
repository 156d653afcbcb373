package app.live.ui;

import androidx.recyclerview.widget.RecyclerView;

// Scrolling the popup's categoryList keeps the popup open: each scroll restarts the hide timer.
public final class GroupScrollListener extends RecyclerView.OnScrollListener {
    public final LiveChannelController controller;

    public GroupScrollListener(LiveChannelController controller) {
        this.controller = controller;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        controller.rescheduleHide();
    }
}
