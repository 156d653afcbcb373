/*
 * Rows of the group grid: the channels (KeywordSource.ChannelItem) of one group, by name. The row
 * at LiveChannelController.channelShowIndex is highlighted.
 */
package app.live.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import KeywordSource.ChannelItem;
import app.live.ui.LiveChannelController;
import common.Backgrounds;

public final class ChannelAdapter extends RecyclerView.Adapter<RowHolder> {
    /**
     * Must hold ChannelItem only: onBindViewHolder casts each entry, so any other type fails there
     * with a ClassCastException.
     */
    public ArrayList items = new ArrayList();
    public OnItemClickListener listener;

    // Loads one group's channels.
    public void setItems(ArrayList channels) {
        // Keeps the list it is given, not a copy; for a group out of range,
        // HistoryQuery.getChannels gives a fresh empty list, so the grid shows no rows.
        items = channels;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RowHolder holder = new RowHolder(parent.getContext());
        // Hands this adapter and the current position to the shared listener;
        // GroupItemClickListener acts only for categoryAdapter and bottomBar, so it ignores clicks
        // here.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(this, holder.getBindingAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // Shows the name only: load merges channels with one name in one group, but equal names in
        // different groups look alike.
        holder.bind(((ChannelItem) items.get(position)).name,
                position == LiveChannelController.channelShowIndex ? Backgrounds.focused : Backgrounds.normal);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
