package app.live.model;

import android.view.ViewGroup;

// Sizes shared by the channel popup.
public final class Dimens {
    // Height given to the popup's three lists: they fill the popup's height.
    public static final int ITEM_HEIGHT = ViewGroup.LayoutParams.MATCH_PARENT;
}
