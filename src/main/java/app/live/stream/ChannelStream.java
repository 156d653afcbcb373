/*
 * Wraps one untyped source object, and each method casts it to the type that method needs. Read
 * methods treat it as an InputStream, handleCommand as a LivePlayActivity, recycle as an
 * ArrayDeque pool, createLoader as an AssetManager, and onItemClick as a LiveChannelController.
 * Calling a method that does not match the wrapped object throws ClassCastException. The int
 * constructor builds the backing object itself, while the other constructor takes any object
 * given.
 */
package app.live.stream;

import command.CommandReceiver;
import fetcher.AssetFetcherFactory;
import fetcher.AssetStreamFetcher;
import model.AssetSource;
import model.AssetStreamLoader;
import model.LoaderCache;
import model.ShortReader;
import model.StreamLoader;
import model.StreamReader;
import parser.HeaderParser;
import pool.Releasable;
import reader.EndOfStreamException;
import reader.Seekable;
import app.live.holder.LiveTextHolder.LiveStateHolder;

import app.live.adapter.OnItemClickListener;
import app.live.ui.LiveChannelController;

import android.content.res.AssetManager;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.load.data.DataFetcher;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

import xyz.doikki.videoplayer.util.PlayerUtils;

public final class ChannelStream implements StreamReader, ShortReader, Seekable, AssetFetcherFactory, CommandReceiver, Releasable,
        OnItemClickListener {
    public static ChannelStream instance;
    public final Object source;

    public ChannelStream(Object source) {
        this.source = source;
    }

    @Override
    public short readShort() throws IOException {
        // Reads a single byte, so the result is 0 to 255 and not a two-byte value. End of stream
        // throws EndOfStreamException instead of returning -1.
        int ch1 = ((InputStream) source).read();
        if (ch1 == -1) {
            throw new EndOfStreamException();
        }
        return (short) ch1;
    }


    @Override
    public DataFetcher<InputStream> createAssetFetcher(AssetManager assetManager, String assetPath) {
        // The asset is opened with ACCESS_RANDOM mode, which suits readers that skip around.
        return new AssetStreamFetcher(assetManager, assetPath, AssetManager.ACCESS_RANDOM);
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Java evaluates the left call first, so the first byte becomes the high half. For
        // example, bytes 0x12 then 0x34 give 0x1234, which is 4660, and the result stays within 0
        // to 65535.
        return readShort() << 8 | readShort();
    }

    public void handleCommand(int command) {
        LivePlayActivity livePlayActivity = (LivePlayActivity) source;
        // The cast to int applies before the division, turning milliseconds into whole seconds.
        // For example, 90500 ms gives 90, and a stream reporting 0 takes the else branches.
        int dur = (int) livePlayActivity.player.getDuration() / 1000;
        switch (command) {
            // Commands 0 and 1 differ only when dur is 0 or less: 0 hides the controls and 1 shows
            // them. With a positive dur, both set the seek bar to 0..dur and turn dur back into
            // milliseconds for the label, so 90 s shows as 90000 ms.
            case 0:
                if (dur > 0) {
                    LivePlayActivity.hideTrack();
                    LivePlayActivity.LiveTrackInfo.seekBar.setMin(0.0F);
                    LivePlayActivity.LiveTrackInfo.seekBar.setMax(dur);
                    LivePlayActivity.LiveTrackInfo.timeText
                            .setText(PlayerUtils.stringForTime(dur * 1000));
                    LivePlayActivity.LiveTrackInfo.show();
                    LivePlayActivity.hideTrack();
                } else {
                    livePlayActivity.hideControls();
                    if (LivePlayActivity.LiveTrackInfo.dialog.isShowing()) {
                        LivePlayActivity.LiveTrackInfo.dialog.dismiss();
                    }
                }
                break;
            case 1:
                if (dur > 0) {
                    LivePlayActivity.hideTrack();
                    LivePlayActivity.LiveTrackInfo.seekBar.setMin(0.0F);
                    LivePlayActivity.LiveTrackInfo.seekBar.setMax(dur);
                    LivePlayActivity.LiveTrackInfo.timeText
                            .setText(PlayerUtils.stringForTime(dur * 1000));
                    LivePlayActivity.LiveTrackInfo.show();
                    LivePlayActivity.hideTrack();
                } else {
                    livePlayActivity.showControls();
                    if (LivePlayActivity.LiveTrackInfo.dialog.isShowing()) {
                        LivePlayActivity.LiveTrackInfo.dialog.dismiss();
                    }
                }
                break;
            // Commands 2 and 3 mirror each other: while the state is live, 2 moves to the next
            // channel and 3 to the previous one, and otherwise the directions swap.
            case 2:
                if (LiveStateHolder.getState().isLive()) {
                    livePlayActivity.nextChannel();
                } else {
                    livePlayActivity.prevChannel();
                }
                break;
            case 3:
                if (LiveStateHolder.getState().isLive()) {
                    livePlayActivity.prevChannel();
                } else {
                    livePlayActivity.nextChannel();
                }
                break;
        }
    }

    /**
     * Fields are cleared so a pooled parser keeps no buffers from its last use. The method
     * synchronizes on this instance because an ArrayDeque does not synchronize offers on its own.
     */
    public synchronized void recycle(HeaderParser parser) {
        parser.data = null;
        parser.header = null;
        ((ArrayDeque<Object>) source).offer(parser);
    }

    @Override
    public StreamLoader createLoader(AssetSource assetSource) {
        return new AssetStreamLoader((AssetManager) source, this);
    }

    @Override
    public int read(byte[] buffer, int byteCount) throws IOException {
        int total = 0;
        int n = 0;
        // InputStream.read may return fewer bytes than requested, so the loop keeps filling from
        // offset total.
        while (total < byteCount) {
            n = ((InputStream) source).read(buffer, total, byteCount - total);
            if (n == -1) {
                break;
            } else {
                total += n;
            }
        }
        // A partial read at end of stream still returns its count, and only a read that finds no
        // bytes throws. For example, with byteCount 10 and 4 bytes left it returns 4, and the next
        // call throws. A byteCount of 0 returns 0.
        if (total != 0 || n != -1) {
            return total;
        } else {
            throw new EndOfStreamException();
        }
    }

    @Override
    public long skip(long count) throws IOException {
        if (count < 0) {
            return 0;
        } else {
            long remaining = count;
            while (remaining > 0) {
                InputStream inputStream = ((InputStream) source);
                // skip may return 0 before the end is reached, so reading one byte tells a stall
                // apart from end of stream. With count 100 and 30 bytes left, the method returns
                // 30.
                long skip = inputStream.skip(remaining);
                if (skip > 0) {
                    remaining -= skip;
                    continue;
                }
                // Try to read one byte.
                if (inputStream.read() == -1) {
                    break;
                }
                remaining--;
            }
            return count - remaining;
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, int position) {
        // Built on the controller: the clicked channel becomes the current one and is played.
        LiveChannelController controller = (LiveChannelController) source;
        // The static index is set first, because updateSelection is called after it.
        LiveChannelController.channelIndex = position;
        controller.updateSelection();
    }

    // The kind selects which backing object this instance wraps.
    public ChannelStream(int kind) {
        // Case 5 creates an empty deque that grows as recycle offers parsers to it.
        switch (kind) {
            case 5: {
                source = new ArrayDeque<>(0);
                return;
            }
            case 8:
                source = new MutableLiveData<>();
                return;
            default:
                source = new LoaderCache();
                return;
        }
    }
}
