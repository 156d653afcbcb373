/*
 * The app's message helper (only its name looks like Glide; it is not part of Glide). refreshItem
 * calls it after a favourite mark changes.
 */
package com.bumptech.glide;

import android.widget.Toast;

import com.github.tvbox.osc.base.App;

public final class O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo_2 {

    // Shows message to the user. kind tells an added mark (0) from a removed one (2); a plain
    // Toast shows both the same way.
    public static void O00000OO000O000Oo0000oOOo0OO0oOoo0o0oo00(int kind, String message) {
        Toast.makeText(App.instance, message, Toast.LENGTH_SHORT).show();
    }
}
