/*
 * Reads the channels.txt asset as UTF-8 and hands the open reader to the HistoryQuery singleton.
 * The try-with-resources closes the reader whether the load succeeds or fails.
 */
package loader;

import android.util.Log;

import com.github.tvbox.osc.base.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import SearchHistory.HistoryQuery;
import app.live.holder.LiveTextHolder;

/**
 * Loads the channel list shipped in assets (channels.txt) into the channel store.
 */
public class ConfigLoader {
    public static final String CHANNELS_ASSET = "channels.txt";

    public static void load(App app) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(app.getAssets().open(CHANNELS_ASSET), StandardCharsets.UTF_8))) {
            HistoryQuery.getInstance().load(CHANNELS_ASSET, reader);
            // This flag is set only after load returns without an IOException. A failed open or
            // read leaves it unchanged and only logs.
            LiveTextHolder.LiveStateHolder.getInstance().isLoaded = true;
        } catch (IOException e) {
            Log.e("ConfigLoader", "cannot read " + CHANNELS_ASSET, e);
        }
    }
}
