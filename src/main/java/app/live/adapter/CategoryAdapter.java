/*
 * Rows of the category list: the group names. The row at LiveChannelController.channelGroupShowIndex
 * is highlighted.
 */
package app.live.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.live.ui.LiveChannelController;
import common.Backgrounds;

public final class CategoryAdapter extends RecyclerView.Adapter<RowHolder> {
    /**
     * Group names from HistoryQuery; a row's position equals its group index, so row 0 is
     * Favourites.
     */
    public ArrayList items = new ArrayList();
    public OnItemClickListener listener;

    public void setItems(ArrayList groupNames) {
        // Keeps the caller's list itself, not a copy, so later edits to that list show only after
        // another notify call.
        items = groupNames;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RowHolder holder = new RowHolder(parent.getContext());
        // Reads the position at click time, so a recycled holder reports the row it shows now.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(this, holder.getBindingAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // Only the row equal to the static channelGroupShowIndex is focused; after that index
        // changes, rows redraw only when they are bound again.
        holder.bind(String.valueOf(items.get(position)),
                position == LiveChannelController.channelGroupShowIndex ? Backgrounds.focused : Backgrounds.normal);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
