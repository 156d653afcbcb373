/*
 * A step the controller posts to its handler. The tag picks the step: 0 focuses the first
 * (category) list, 1 the group grid, 2 hides the popup, 3 focuses the channel grid (the content
 * list).
 */
package app.live.ui;

public final class DelayedAction implements Runnable {
    public final LiveChannelController controller;
    public final int tag;

    public DelayedAction(LiveChannelController controller, int tag) {
        this.controller = controller;
        this.tag = tag;
    }

    @Override
    public void run() {
        switch (tag) {
            case 0:
                controller.categoryList.requestFocus();
                break;
            case 1:
                controller.channelListView.requestFocus();
                break;
            case 2:
                if (controller.popupWindow.isShowing()) {
                    controller.popupWindow.dismiss();
                }
                break;
            case 3:
                controller.channelRecycler.requestFocus();
                break;
        }
    }
}
