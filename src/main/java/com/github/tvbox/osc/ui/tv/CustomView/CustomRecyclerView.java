/*
 * The vertical list used by the channel popup (category list, group grid, channel grid). It scrolls
 * to a position by index; setSelection, moveToPosition and scrollTo are one method under three names.
 */
package com.github.tvbox.osc.ui.tv.CustomView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rows are laid out one under another.
        setLayoutManager(new LinearLayoutManager(context));
    }

    // Scrolls so the row at position is in view.
    public void setSelection(int position) {
        scrollToPosition(position);
    }

    public void moveToPosition(int position) {
        setSelection(position);
    }

    // One-argument form; View.scrollTo(int, int) scrolls by pixels and is left as it is.
    public void scrollTo(int position) {
        setSelection(position);
    }
}
