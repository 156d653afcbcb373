/*
 * Routes view IDs to popup actions: a tap on the layout dismisses popupWindow, the OK button runs
 * refreshBottomBar, and gaining focus on searchInput or infoText removes hideRunnable from h. This
 * class only cancels hideRunnable and never posts it.
 */
package app.live.ui;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.diyp.tv.R;

import host.ControllerHost;

// Handles clicks and focus changes on the password popup and its inputs.
public final class LiveChannelController implements View.OnClickListener, View.OnKeyListener,
        View.OnFocusChangeListener {
    public final Handler h;
    public final ControllerHost controllerHost;
    public final EditText searchInput;
    public final TextView infoText;
    public final HideTask hideRunnable;
    public final PopupWindow popupWindow;

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mPoPuLayout) {
            // Tapping the popup's layout closes it.
            PopupWindow window = popupWindow;
            // Both null and showing are checked, so a tap before the popup exists or after it has
            // closed is ignored.
            if (window != null && window.isShowing()) {
                popupWindow.dismiss();
            }
        } else if (id == R.id.passwordOkButton) {
            refreshBottomBar();
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Focus on either input cancels the pending hide.
        if ((view == searchInput || view == infoText) && hasFocus) {
            // Losing focus is ignored, and only gaining it cancels the hide; removeCallbacks does
            // nothing when no hide is queued.
            h.removeCallbacks(hideRunnable);
        }
    }
}
