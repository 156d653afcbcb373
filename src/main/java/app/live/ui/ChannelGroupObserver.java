package app.live.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

// Group names arriving through ChannelGroupViewModel.liveData fill the category list and the current group's channels.
public final class ChannelGroupObserver implements Observer {
    public final LiveChannelController controller;

    public ChannelGroupObserver(LiveChannelController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Object groups) {
        controller.categoryAdapter.setItems((ArrayList) groups);
        LiveChannelController.selectGroup(controller, LiveChannelController.channelGroupIndex);
    }
}
