package app.live.ui;

import android.widget.PopupWindow;

// Tells the controller its popup closed: the pending hide is dropped.
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final LiveChannelController controller;

    public PopupDismissListener(LiveChannelController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss() {
        controller.handler.removeCallbacks(controller.hideRunnable);
    }
}
