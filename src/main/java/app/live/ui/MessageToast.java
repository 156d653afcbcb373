/*
 * The app's message helper. refreshItem calls it after a favourite mark changes.
 */
package app.live.ui;

import android.widget.Toast;

import com.github.tvbox.osc.base.App;

public final class MessageToast {

    // Shows message to the user. kind tells an added mark (0) from a removed one (2); a plain
    // Toast shows both the same way.
    public static void show(int kind, String message) {
        Toast.makeText(App.instance, message, Toast.LENGTH_SHORT).show();
    }
}
