package service;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * Sets up the services the app needs before a screen plays: the DKPlayer video library, with the
 * platform MediaPlayer as its player.
 */
public class ServiceManager {
    public static void init() {
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setPlayerFactory(AndroidMediaPlayerFactory.create())
                .build());
    }
}
