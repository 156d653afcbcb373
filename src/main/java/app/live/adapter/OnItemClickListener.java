package app.live.adapter;

import androidx.recyclerview.widget.RecyclerView;

// Receives a click on a row of any of the popup's three adapters.
public interface OnItemClickListener {
    void onItemClick(RecyclerView.Adapter adapter, int position);
}
