package app.live.ui;

import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

/**
 * Rows of the live-play screen's control view.
 */
public class ControlRows {

    // The bottom row: the row layout, its EPG info text and its clock.
    public static class BottomRowHolder {
        public final LinearLayout row;
        public final TextView infoText;
        public final TextClock clock;

        public BottomRowHolder(LinearLayout row, TextView infoText, TextClock clock) {
            this.row = row;
            this.infoText = infoText;
            this.clock = clock;
        }
    }
}
