/*
 * Static helpers that restyle live-player list item views, each writing a property only when its
 * current value differs.
 */
package live;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;

public abstract class ItemSelectionHandler implements View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener{
    public final CustomRecyclerView leftList;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final CustomRecyclerView centerList;
    public final CustomRecyclerView rightList;

    // The listener methods come from the subclass; the five views are handed in once.
    protected ItemSelectionHandler(CustomRecyclerView leftList, LinearLayout leftLayout,
            LinearLayout rightLayout, CustomRecyclerView centerList, CustomRecyclerView rightList) {
        this.leftList = leftList;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.centerList = centerList;
        this.rightList = rightList;
    }

    // Turns on marquee scrolling unless it is already set.
    public static void applyMarquee(ItemSelectionHandler handler, TextView textView) {
        TextUtils.TruncateAt marquee = TextUtils.TruncateAt.MARQUEE;
        if (textView.getEllipsize() != marquee) {
            textView.setEllipsize(marquee);
        }
    }

    // Picks the focused or the normal background and only replaces it when it differs.
    public static void applyFocusBackground(ItemSelectionHandler handler, View view, boolean hasFocus) {
        Drawable background = hasFocus
                ? LivePlayActivity.focusedBackground
                : LivePlayActivity.normalBackground;
        // The drawables shared from LivePlayActivity are compared by reference, so setBackground
        // runs only when switching between the focused and normal one.
        if (view.getBackground() != background) {
            view.setBackground(background);
        }
    }

    // Sets the text color unless it is already that color.
    public static void applyTextColor(ItemSelectionHandler handler, TextView textView, int color) {
        if (textView.getCurrentTextColor() != color) {
            textView.setTextColor(color);
        }
    }
}
