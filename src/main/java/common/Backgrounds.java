/*
 * Plain solid backgrounds of the channel popup: normal (a plain row or panel), focused (the
 * highlighted row or panel) and selected (a favourite row, the selected panel). Light text stays
 * readable on all three.
 */
package common;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class Backgrounds {
    public static final Drawable normal = new ColorDrawable(0xFF303030);
    public static final Drawable focused = new ColorDrawable(0xFF1E88E5);
    public static final Drawable selected = new ColorDrawable(0xFFE65100);
}
