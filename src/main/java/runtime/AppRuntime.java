package runtime;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Locale;

/**
 * App-wide run helpers used by App at start-up: deferred work on the main thread, a context for a
 * language setting, and the started mark.
 */
public final class AppRuntime {
    // True once App.run has finished its setup (config store, services, channel list, helper).
    public static boolean started;

    private AppRuntime() {
    }

    // Runs the task later on the main thread, after the current message (e.g. onCreate) returns.
    public static void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    // A context whose resources use the given language; an empty name keeps the base context.
    public static Context wrapContext(Context base, String language) {
        if (TextUtils.isEmpty(language)) {
            return base;
        }
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        return base.createConfigurationContext(config);
    }

    public static void start() {
        started = true;
    }
}
