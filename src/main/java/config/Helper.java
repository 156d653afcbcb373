package config;

import android.content.Context;

import com.github.tvbox.osc.base.App;

/**
 * Shared helper holding the application context for code that has none of its own.
 */
public class Helper {
    private static Helper instance;

    public final Context context;

    private Helper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Helper getInstance() {
        if (instance == null) {
            instance = new Helper(App.instance);
        }
        return instance;
    }
}
