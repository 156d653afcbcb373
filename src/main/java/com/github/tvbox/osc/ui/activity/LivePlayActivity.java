package com.github.tvbox.osc.ui.activity;

import KeywordSource.ChannelItem;
import KeywordSource.SourceItem;
import SearchHistory.HistoryQuery;
import app.live.holder.ChannelGroupHolder;
import app.live.stream.ChannelStream;
import app.live.ui.ControlRows;
import app.live.ui.LiveChannelController;
import common.Backgrounds;
import livedata.LiveChannelHelper;
import livedata.LiveEpgInfo;
import livedata.LiveSourceInfo;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.diyp.tv.R;
import com.east.android.zlive.ZLives;
import com.google.android.exoplayer2.ui.SubtitleView;

import java.util.ArrayList;
import java.util.HashMap;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The live-play screen: plays the selected channel and hands key and touch input to the channel
 * popup (the controller) and to the player commands of ChannelStream.
 */
public class LivePlayActivity extends FragmentActivity {
    // Both hold the screen's channel popup controller.
    public static LiveChannelController selectionHandler;
    public static LiveChannelController liveChannelView;
    public static SubtitleView subtitleView;
    public static Drawable focusedBackground = Backgrounds.focused;
    public static Drawable normalBackground = Backgrounds.normal;

    public FrameLayout rootLayout;
    public View controlView;
    // player and videoView are the same VideoView.
    public VideoView videoView;
    public VideoView player;
    public TextView titleText;      // channel number in its group
    public TextView titleView;      // channel name (setTitle)
    public TextView mainText;       // group name
    public TextView subtitleText;   // which url of the channel plays
    public TextView infoText;       // EPG line
    public TextClock clockView;
    public TextView clockText;      // the same clock, read as a TextView
    public LinearLayout linearContainer;
    public ControlRows.BottomRowHolder bottomRow;
    public DisplayMetrics displayMetrics;
    public ObjectAnimator animator;
    public boolean channelsReady;
    public boolean isSettingsVisible;
    public boolean fullscreen;
    public int currentGroup;
    public ArrayList channelGroups;
    public HashMap channelMap = new HashMap();
    public LiveSourceInfo sourceInfo;
    public LiveChannelHelper channelController;
    // One EPG record of the playing channel, read under three names.
    public LiveEpgInfo epgInfo;
    public LiveEpgInfo epgHolder;
    public LiveEpgInfo epgInfoState;
    public app.live.ui.LiveTrackInfo.Track trackInfo;
    public ZLives zLives;
    // Posted by the popup when it opens over visible controls: hides them.
    public Runnable postedRunnable = new Runnable() {
        @Override
        public void run() {
            hideControls();
        }
    };

    private ProgressBar loadingView;
    private ChannelStream channelStream;
    private int currentChannel;

    // The seek dialog for content with a duration: seek bar, time text and the dialog holding them.
    public static class LiveTrackInfo {
        public static TrackSeekBar seekBar;
        public static TextView timeText;
        public static Dialog dialog;

        public static void show() {
            dialog.show();
        }

        // A SeekBar whose minimum is set from a float.
        public static class TrackSeekBar {
            public final SeekBar bar;

            public TrackSeekBar(SeekBar bar) {
                this.bar = bar;
            }

            public void setMin(float min) {
                bar.setMin((int) min);
            }

            public void setMax(int max) {
                bar.setMax(max);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_play);
        rootLayout = findViewById(R.id.rootLayout);
        controlView = findViewById(R.id.controlView);
        videoView = findViewById(R.id.videoView);
        player = videoView;
        subtitleView = findViewById(R.id.subtitleView);
        loadingView = findViewById(R.id.loadingView);
        titleText = findViewById(R.id.titleText);
        titleView = findViewById(R.id.titleView);
        mainText = findViewById(R.id.mainText);
        subtitleText = findViewById(R.id.subtitleText);
        infoText = findViewById(R.id.infoText);
        clockView = findViewById(R.id.clockView);
        clockText = clockView;
        linearContainer = findViewById(R.id.bottomRow);
        bottomRow = new ControlRows.BottomRowHolder(linearContainer, infoText, clockView);
        displayMetrics = getResources().getDisplayMetrics();
        animator = ObjectAnimator.ofFloat(controlView, View.ALPHA, 0f, 1f);
        channelController = new LiveChannelHelper(HistoryQuery.getInstance());
        sourceInfo = new LiveSourceInfo();
        epgInfo = new LiveEpgInfo();
        epgHolder = epgInfo;
        epgInfoState = epgInfo;
        zLives = new ZLives();

        SeekBar bar = new SeekBar(this);
        LiveTrackInfo.seekBar = new LiveTrackInfo.TrackSeekBar(bar);
        LiveTrackInfo.timeText = new TextView(this);
        LinearLayout trackLayout = new LinearLayout(this);
        trackLayout.setOrientation(LinearLayout.VERTICAL);
        trackLayout.addView(bar);
        trackLayout.addView(LiveTrackInfo.timeText);
        LiveTrackInfo.dialog = new Dialog(this);
        LiveTrackInfo.dialog.setContentView(trackLayout);
        // hideTrack hides the subtitles while the dialog shows; they come back when it closes.
        LiveTrackInfo.dialog.setOnDismissListener(dialog -> subtitleView.setVisibility(View.VISIBLE));

        channelStream = new ChannelStream(this);
        LiveChannelController controller = new LiveChannelController(this);
        selectionHandler = controller;
        liveChannelView = controller;
        // Runs after App.run has loaded the channel store (both are posted to the main looper).
        new Handler(Looper.getMainLooper()).post(this::refreshChannels);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                channelStream.handleCommand(controlView.getVisibility() == View.VISIBLE ? 0 : 1);
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
                channelStream.handleCommand(2);
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                channelStream.handleCommand(3);
                return true;
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_DPAD_LEFT:
                selectionHandler.showControlPanel();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Reads the channel store, fills the popup's lists, plays the default channel and opens the popup.
    public void refreshChannels() {
        HistoryQuery query = HistoryQuery.getInstance();
        channelGroups = query.getGroups();
        channelMap.clear();
        int count = 0;
        for (int g = 0; g < channelGroups.size(); g++) {
            for (Object item : query.getChannels(g)) {
                channelMap.put(((ChannelItem) item).name, item);
                count++;
            }
        }
        sourceInfo.source = query.currentSource;
        sourceInfo.channelCount = count;
        LiveChannelController controller = selectionHandler;
        // Group 0 is the favourites, so the default channel is in group 1.
        LiveChannelController.channelGroupIndex = 1;
        LiveChannelController.channelIndex = LiveChannelController.defaultPosition;
        // The popup's observer fills the category list and selects that group.
        controller.groupViewModel.liveData.setValue(channelGroups);
        channelsReady = true;
        controller.updateSelection();
        controller.showControlPanel();
    }

    // Plays the first url of channel `channel` of group `group`; a channel with no url plays nothing.
    public void playChannel(int group, int channel) {
        ArrayList sources = HistoryQuery.getInstance().getList(group, channel);
        if (sources.isEmpty()) {
            return;
        }
        ChannelGroupHolder holder = (ChannelGroupHolder) sources.get(0);
        SourceItem source = holder.source;
        currentGroup = group;
        currentChannel = channel;
        videoView.release();
        videoView.setUrl(source.sourceKey);
        videoView.start();
        trackInfo = new app.live.ui.LiveTrackInfo.Track(holder.sourceIndex, source.title);
        setTitle(source.parent.name);
        titleText.setText(String.valueOf(channel + 1));
        mainText.setText(String.valueOf(channelGroups.get(group)));
        subtitleText.setText(getString(R.string.source_index, holder.sourceIndex + 1, source.parent.sources.size()));
        epgInfo.channelName = source.parent.name;
        epgInfo.title = source.title;
        refreshEpgInfo();
    }

    // Plays the next channel of the playing group, wrapping to the first.
    public void nextChannel() {
        int count = channelController.getChannels(currentGroup).size();
        LiveChannelController.channelGroupIndex = currentGroup;
        LiveChannelController.channelIndex = (currentChannel + 1) % count;
        selectionHandler.updateSelection();
    }

    // Plays the previous channel of the playing group, wrapping to the last.
    public void prevChannel() {
        int count = channelController.getChannels(currentGroup).size();
        LiveChannelController.channelGroupIndex = currentGroup;
        LiveChannelController.channelIndex = (currentChannel + count - 1) % count;
        selectionHandler.updateSelection();
    }

    // Plays the current channel again from the start.
    public void resetPlayer() {
        playChannel(currentGroup, currentChannel);
    }

    public void hideControls() {
        controlView.setVisibility(View.GONE);
    }

    public void showControls() {
        controlView.setVisibility(View.VISIBLE);
        animator.start();
    }

    // Hides the subtitle track while the track dialog shows.
    public static void hideTrack() {
        subtitleView.setVisibility(View.GONE);
    }

    // Shows or hides a panel (the popup's content) and remembers whether one is shown.
    public void setPanelVisible(boolean visible, View panel) {
        panel.setVisibility(visible ? View.VISIBLE : View.GONE);
        isSettingsVisible = visible;
    }

    // Writes the EPG record of the playing channel into the info line.
    public void refreshEpgInfo() {
        infoText.setText(getString(R.string.epg_line, epgInfo.channelName, epgInfo.title));
    }

    public void setLoadingState(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public boolean isLiveActive() {
        return videoView.isPlaying();
    }

    // Fits the player to the screen again.
    public void refreshLayout() {
        displayMetrics = getResources().getDisplayMetrics();
        applyPlayerSize(displayMetrics.widthPixels, displayMetrics.heightPixels,
                BaseVideoView.SCREEN_SCALE_DEFAULT, true);
    }

    public void updateLayout(int width, int height, int scaleType, boolean fullscreen) {
        applyPlayerSize(width, height, scaleType, fullscreen);
    }

    // Sizes the player, sets its scale type and records whether it fills the screen.
    public void applyPlayerSize(int width, int height, int scaleType, boolean fullscreen) {
        ViewGroup.LayoutParams params = videoView.getLayoutParams();
        params.width = width;
        params.height = height;
        videoView.setLayoutParams(params);
        videoView.setScreenScaleType(scaleType);
        this.fullscreen = fullscreen;
    }

    public void setTitle(String title) {
        super.setTitle(title);
        titleView.setText(title);
    }

    // The group and channel index of channel number `number`, counting channels group by group;
    // null when there is no such channel.
    public static Integer[] indexesFor(int number) {
        HistoryQuery query = HistoryQuery.getInstance();
        int groups = query.getGroups().size();
        for (int g = 0; g < groups; g++) {
            int size = query.getChannels(g).size();
            if (number < size) {
                return new Integer[]{g, number};
            }
            number -= size;
        }
        return null;
    }

    // Asks for storage access (local channel lists) through the live-play screen.
    public static void requestPermissions() {
        LivePlayActivity activity = selectionHandler.activity;
        if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }
}
