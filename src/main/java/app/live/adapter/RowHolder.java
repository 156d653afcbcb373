/*
 * One row of the channel popup's lists: a single-line TextView in light text, drawn at the
 * category text size that adjustLayoutSizes measures the panels with.
 */
package app.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.live.holder.LiveTextHolder;

final class RowHolder extends RecyclerView.ViewHolder {
    final TextView text;

    RowHolder(Context context) {
        super(new TextView(context));
        text = (TextView) itemView;
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        text.setPadding(24, 16, 24, 16);
        text.setSingleLine(true);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                LiveTextHolder.TextSizeHolder.textSize + LiveTextHolder.LiveStateHolder.textSizeOffset());
        // Focusable so the remote's D-pad can move between rows and click them.
        text.setFocusable(true);
    }

    void bind(String label, Drawable background) {
        text.setText(label);
        // Each row draws its own copy: one Drawable shared by views of different sizes keeps the
        // bounds of the view that set them last.
        text.setBackground(background.getConstantState().newDrawable());
    }
}
