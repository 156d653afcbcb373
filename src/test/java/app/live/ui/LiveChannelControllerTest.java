/*
 * Robolectric tests that start the app and its live-play screen, then drive LiveChannelController.
 * They cover group and channel selection, favourite sources that survive a restart, locked
 * channels and the password, the ten-second auto-hide, keys and taps, and the forwarding wrappers.
 * Most tests act through views or keys, then read the controller's static indexes, the adapters'
 * item counts and the activity's title to see what is playing. Posted main-thread work runs only
 * when a test idles the main looper.
 */
package app.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.os.HtmlText;

import app.live.holder.ChannelGroupHolder;
import app.live.stream.ChannelStream;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.base.ObjectAccessUtils;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import SearchHistory.HistoryQuery;

// Every test runs from the app's start: App, then the live-play screen, which loads the shipped
// channels (News 1, Sports 2, Movies 3 with the locked "Movie Night" at 3/1), plays News One and
// opens the popup.
@RunWith(RobolectricTestRunner.class)
public class LiveChannelControllerTest {
    private LivePlayActivity activity;
    private LiveChannelController controller;

    @Before
    public void start() {
        // Every media source reports a zero duration. That is the case in which the centre key
        // toggles the controls instead of showing track info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(0, 0));
        // setupActivity takes the screen through create, start and resume. idle then runs the
        // main-looper work those steps posted that is already due.
        activity = Robolectric.setupActivity(LivePlayActivity.class);
        idle();
        // The controller comes from a static field on the activity, so it is read only after setup
        // has built it.
        controller = LivePlayActivity.selectionHandler;
    }

    private static void idle() {
        // This runs only tasks that are due now. Delayed ones need idleFor to advance the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String playing() {
        return activity.titleView.getText().toString();
    }

    private void play(int group, int channel) {
        // Setting the static indexes and calling updateSelection acts as if that channel had been
        // chosen.
        LiveChannelController.channelGroupIndex = group;
        LiveChannelController.channelIndex = channel;
        controller.updateSelection();
    }

    @Test
    public void startLoadsChannelsPlaysAndShowsThePopup() {
        assertTrue(Hawk.isBuilt());
        // Favourites sits at index 0, ahead of the three shipped groups.
        assertEquals(Arrays.asList("Favourites", "News", "Sports", "Movies"), HistoryQuery.getInstance().getGroups());
        assertTrue(activity.channelsReady);
        assertEquals("News One", playing());
        assertTrue(controller.popupWindow.isShowing());
        assertEquals(4, controller.categoryAdapter.getItemCount());
        assertEquals(3, controller.channelAdapter.getItemCount());
        // News One has two sources, so the bottom bar holds two items.
        assertEquals(2, controller.bottomBar.items.size());
        // The popup shows over visible controls, so they are hidden.
        assertEquals(View.GONE, activity.controlView.getVisibility());
    }

    @Test
    public void selectGroupFillsChannelsAndRestoresTheSelectedGroupsPositions() {
        // For a group other than the playing one, channel focus goes to 0 and no category stays
        // focused, which is -1.
        LiveChannelController.selectGroup(controller, 2);
        assertEquals(2, controller.channelAdapter.getItemCount());
        assertEquals(0, LiveChannelController.focusedChannelIndex);
        assertEquals(-1, LiveChannelController.focusedCategoryIndex);

        // Returning to the selected group restores its channel focus and marks category 1 as
        // focused.
        LiveChannelController.selectGroup(controller, 1);
        assertEquals(3, controller.channelAdapter.getItemCount());
        assertEquals(LiveChannelController.selectedChannelIndex, LiveChannelController.focusedChannelIndex);
        assertEquals(1, LiveChannelController.focusedCategoryIndex);
    }

    @Test
    public void channelClickSelectsHighlightsAndPlays() {
        controller.categoryList.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, controller.channelAdapter.getItemCount());
        // idle lets the Sports rows be laid out, so that findViewHolderForAdapterPosition can find
        // row 1.
        idle();
        controller.channelListView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Sports Two", playing());
        // The show indexes and selectedChannelIndex all follow the clicked channel: group 2,
        // channel 1.
        assertEquals(1, LiveChannelController.channelShowIndex);
        assertEquals(2, LiveChannelController.channelGroupShowIndex);
        assertEquals(1, LiveChannelController.selectedChannelIndex);
    }

    @Test
    public void refreshItemFlipsTheFavouriteAndTheMarkOutlivesARestart() {
        assertEquals("Source 1/2", activity.subtitleText.getText().toString());
        // Item 1 is the second source of News One, and refreshing it marks that source as a
        // favourite.
        controller.refreshItem(1);
        ChannelGroupHolder holder = (ChannelGroupHolder) controller.bottomBar.items.get(1);
        assertTrue(holder.selected);
        // The favourites entry at group 0, channel 0 now holds that exact holder.
        assertEquals(Arrays.asList(holder), LiveChannelController.buildItemList(0, 0));
        CharSequence added = ShadowToast.getTextOfLatestToast();
        assertNotNull(added);

        // A restart loads the list again and builds a new screen: the marked source is a favourite again.
        App.instance.onCreate();
        start();
        ArrayList favourites = LiveChannelController.buildItemList(0, 0);
        // Channel 0 of group 1 is News One after the reload, and its source at index 1 carries the
        // mark again.
        holder = (ChannelGroupHolder) HistoryQuery.getInstance().getList(1, 0).get(1);
        assertTrue(holder.selected);
        assertEquals(Arrays.asList(holder), favourites);

        // Shown in the favourites category it plays, labelled as its channel's second url, and one tap
        // unmarks it: it leaves the list and the bottom bar.
        play(0, 0);
        // The favourite is a source of News One, so the title is News One and the subtitle gives
        // its place among that channel's urls.
        assertEquals("News One", playing());
        assertEquals("Source 2/2", activity.subtitleText.getText().toString());
        assertEquals(1, controller.bottomBar.items.size());
        // The favourite's single source is item 0 of the bar, and refreshing it clears the mark.
        controller.refreshItem(0);
        assertFalse(holder.selected);
        assertNotEquals(added, ShadowToast.getTextOfLatestToast());
        // The favourites list was emptied in place, so buildItemList keeps returning that same
        // object.
        assertTrue(favourites.isEmpty());
        assertTrue(controller.bottomBar.items.isEmpty());
        assertSame(favourites, LiveChannelController.buildItemList(0, 0));
    }

    @Test
    public void matchItemAtTellsLockedChannelsAndBuildItemListHidesTheirSources() {
        // Movie Night is locked, and its source list stays empty while the lock holds.
        assertTrue(LiveChannelController.matchItemAt(3, 1));
        assertTrue(LiveChannelController.buildItemList(3, 1).isEmpty());
        assertFalse(LiveChannelController.matchItemAt(1, 0));
        assertEquals(2, LiveChannelController.buildItemList(1, 0).size());
        // Indexes that are negative or out of range give false rather than throwing.
        assertFalse(LiveChannelController.matchItemAt(-1, 0));
        assertFalse(LiveChannelController.matchItemAt(1, -1));
        assertFalse(LiveChannelController.matchItemAt(1, 99));
    }

    @Test
    public void applySearchAndRefreshInfoSwitchBetweenPasswordAndList() {
        // For a locked channel, the password panel takes the place of the channel list.
        controller.applySearch(3, 1);
        assertEquals(View.VISIBLE, controller.passwordLayout.getVisibility());
        assertEquals(View.GONE, controller.channelLayout.getVisibility());

        // Refreshing to Sports, which is not locked, swaps the panels back and shows its channels
        // with one source in the bar.
        controller.refreshInfo(2, 0);
        assertEquals(2, controller.channelAdapter.getItemCount());
        assertEquals(View.GONE, controller.passwordLayout.getVisibility());
        assertEquals(View.VISIBLE, controller.channelLayout.getVisibility());
        assertEquals(1, controller.bottomBar.items.size());
    }

    @Test
    public void passwordUnlocksOnlyWithTheRightCode() {
        play(3, 1);
        // Choosing the locked channel does not switch playback, so News One keeps playing.
        assertEquals("News One", playing());
        controller.passwordInput.setText("0000");
        controller.passwordButton.performClick();
        // A wrong code leaves the channel locked.
        assertTrue(LiveChannelController.matchItemAt(3, 1));

        controller.passwordInput.setText("1234");
        controller.passwordButton.performClick();
        // The right code clears the lock, plays Movie Night and brings the channel list back.
        assertFalse(LiveChannelController.matchItemAt(3, 1));
        assertEquals("Movie Night", playing());
        assertEquals(View.VISIBLE, controller.channelLayout.getVisibility());
    }

    @Test
    public void popupInputFocusKeysAndTap() {
        controller.passwordInput.requestFocus();
        controller.onFocusChange(controller.passwordInput, true);
        // With the password input focused, the popup still shows after 11 s, past its 10 s hide
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(controller.popupWindow.isShowing());

        // onKey returns false for this key, so the event is not consumed and normal focus handling
        // gets it.
        assertFalse(controller.onKey(controller.rootView, KeyEvent.KEYCODE_DPAD_DOWN,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
        controller.contentLayout.performClick();
        assertFalse(controller.popupWindow.isShowing());
    }

    @Test
    public void panelsFitTheirLabelsAndThePopupHidesTenSecondsAfterInput() {
        // A positive width means an explicit pixel size, since MATCH_PARENT and WRAP_CONTENT are
        // negative constants.
        assertTrue(controller.firstLayout.getLayoutParams().width > 0);
        assertTrue(controller.groupLeftLayout.getLayoutParams().width > 0);
        assertTrue(controller.channelLayout.getLayoutParams().width > 0);
        assertTrue(controller.passwordInput.getLayoutParams().width > 0);

        // rescheduleHide starts a fresh 10 s timer. The popup still shows at 9 s and has hidden by
        // 11 s.
        controller.rescheduleHide();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertTrue(controller.popupWindow.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(controller.popupWindow.isShowing());
    }

    @Test
    public void screenKeysReachTheCommands() {
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, null);
        // Up moves from News One to News Two.
        assertEquals("News Two", playing());
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, null);
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, null);
        // Down twice goes back to News One and then wraps to World News, the last channel of the
        // group.
        assertEquals("World News", playing());

        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, null);
        // With a zero-duration stream, the centre key shows the controls and then hides them
        // again.
        assertEquals(View.VISIBLE, activity.controlView.getVisibility());
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, null);
        assertEquals(View.GONE, activity.controlView.getVisibility());

        // A stream with a duration shows its track info instead.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // resetPlayer reopens the stream so the 60 s duration takes effect, and idle lets that
        // finish.
        activity.resetPlayer();
        idle();
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, null);
        assertTrue(LivePlayActivity.LiveTrackInfo.dialog.isShowing());
    }

    @Test
    public void fromHtmlStylesTheSource() {
        Spanned text = HtmlText.fromHtml(0, "<b>Live</b>");
        assertEquals("Live", text.toString());
        // The bold tag becomes one StyleSpan across the four characters of Live.
        assertEquals(1, text.getSpans(0, 4, StyleSpan.class).length);
    }

    @Test
    public void gatedWrappersForward() {
        ArrayList list = new ArrayList(Arrays.asList("a"));
        // Each wrapper must return what the direct call returns, and the very same object wherever
        // assertSame is used.
        assertSame(LiveChannelController.buildItemList(0, 0), ObjectAccessUtils.buildItemList(0, 0));
        assertSame(controller.popupWindow, ObjectAccessUtils.getPopupWindow(controller));
        // getIndex gives back the 5 the holder was built with.
        assertEquals(5, ObjectAccessUtils.getIndex(new channel.LiveStateHolder(5, "x", 1)));
        assertTrue(LiveSafeCalls.matchItem(3, 1));
        assertSame(controller, LiveSafeCalls.liveChannelView());
        assertEquals("a", LiveSafeCalls.itemAt(list, 0));
        assertSame(activity.titleText, LiveSafeCalls.titleTextOf(activity));
        assertSame(controller, RuntimeFlags.selectionHandler());
        assertEquals(Boolean.TRUE, RuntimeFlags.trueOrNull());
        assertEquals(1, RuntimeFlags.sizeOf(list));
        assertSame(controller.handler, RuntimeFlags.channelViewHandler(controller));
    }
}
