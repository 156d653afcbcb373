package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.github.tvbox.osc.base.App;

/**
 * The app's settings store: one instance over the app's default SharedPreferences.
 */
public class ConfigStore {
    private static ConfigStore instance;

    public final SharedPreferences preferences;

    private ConfigStore(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    // Creates the store on the first call (App.run) and returns the same one afterwards.
    public static ConfigStore createInstance() {
        if (instance == null) {
            instance = new ConfigStore(App.instance);
        }
        return instance;
    }
}
