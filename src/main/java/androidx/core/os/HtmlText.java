package androidx.core.os;

import android.text.Html;
import android.text.Spanned;

public abstract class HtmlText {

    /**
     * Parses the given HTML string into styled text.
     *
     * @param flags  flags passed on to {@link Html#fromHtml(String, int)}
     * @param source HTML string to be parsed
     * @return the styled text
     */
    public static Spanned fromHtml(int flags, String source) {
        // The platform method takes the source first, the reverse of this method's parameter
        // order.
        return Html.fromHtml(source, flags);
    }
}
