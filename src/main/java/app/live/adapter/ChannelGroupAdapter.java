/*
 * Rows of the channel grid (the bottom bar): the sources (app.live.holder.ChannelGroupHolder) of
 * the selected channel, shown as channel name and source title. A favourite row (holder.selected)
 * gets the selected background; otherwise the row at LiveChannelController.bottomBarShowIndex is
 * highlighted.
 */
package app.live.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.live.holder.ChannelGroupHolder;
import app.live.ui.LiveChannelController;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import common.Backgrounds;

public final class ChannelGroupAdapter extends RecyclerView.Adapter<RowHolder> {
    // The rows (ChannelGroupHolder); the controller fills and edits this list.
    public final ArrayList items = new ArrayList();
    public OnItemClickListener listener;
    // Rows are built with the activity as their Context.
    private final Context context;

    public ChannelGroupAdapter(LivePlayActivity activity) {
        this.context = activity;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RowHolder holder = new RowHolder(context);
        holder.itemView.setOnClickListener(v -> listener.onItemClick(this, holder.getBindingAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ChannelGroupHolder item = (ChannelGroupHolder) items.get(position);
        holder.bind(item.source.parent.name + " " + item.source.title,
                item.selected ? Backgrounds.selected
                        : position == LiveChannelController.bottomBarShowIndex ? Backgrounds.focused : Backgrounds.normal);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
