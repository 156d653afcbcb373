/*
 * Tests ChannelStream in two groups. Plain JVM tests cover reading big-endian shorts and byte runs
 * from an InputStream, skipping over a source whose skip stalls, and recycling a HeaderParser into
 * the deque of a ChannelStream built from an int. A Robolectric test builds a ChannelStream over
 * the app's AssetManager, asks it for a loader and reads the shipped channels.txt through that
 * loader's fetcher.
 */
package app.live.stream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.AssetManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

import fetcher.AssetStreamFetcher;
import model.AssetSource;
import model.StreamLoader;
import parser.HeaderParser;
import reader.EndOfStreamException;

import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Enclosed runs each static nested class as its own test class, so the plain group and the
 * Robolectric group each keep their own runner.
 */
@RunWith(Enclosed.class)
public class ChannelStreamTest {

    /** Stream reading and the parser pool: plain JVM. */
    public static class Streams {
        @Test
        public void readUnsignedShortIsBigEndianAndReadShortThrowsAtEnd() throws IOException {
            ChannelStream stream = new ChannelStream(new ByteArrayInputStream(new byte[] {(byte) 0xFE, 0x34, 0x12}));
            // The first two bytes combine high byte first: 0xFE 0x34 gives 0xFE34, which is 65076.
            // It is read unsigned, so there is no sign extension.
            assertEquals(0xFE34, stream.readUnsignedShort());
            assertEquals(0x12, stream.readShort());
            // The source is now empty, so a further readShort throws EndOfStreamException.
            assertThrows(EndOfStreamException.class, stream::readShort);
        }

        @Test
        public void readFillsAcrossShortReadsAndThrowsAtEnd() throws IOException {
            // Hands out at most two bytes per read call.
            InputStream trickle = new ByteArrayInputStream(new byte[] {1, 2, 3, 4, 5, 6, 7}) {
                @Override
                public synchronized int read(byte[] b, int off, int len) {
                    // Capping len at 2 makes each underlying read return fewer bytes than were
                    // asked for, so ChannelStream.read has to keep reading until the buffer is
                    // filled.
                    return super.read(b, off, Math.min(len, 2));
                }
            };
            ChannelStream stream = new ChannelStream(trickle);
            byte[] buffer = new byte[5];
            // The five bytes arrive over underlying reads of 2, 2 and 1, and the call returns the
            // full count of 5.
            assertEquals(5, stream.read(buffer, 5));
            assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, buffer);
            // Only 6 and 7 remain. A short final read returns the 2 bytes it got instead of
            // throwing.
            assertEquals(2, stream.read(buffer, 5));
            assertArrayEquals(new byte[] {6, 7}, new byte[] {buffer[0], buffer[1]});
            // With nothing left at all, read throws EndOfStreamException rather than returning 0
            // or -1.
            assertThrows(EndOfStreamException.class, () -> stream.read(buffer, 5));
        }

        @Test
        public void skipGoesOnThroughStallsAndStopsAtEnd() throws IOException {
            // skip() always stalls (returns 0), so progress comes from one-byte reads.
            InputStream stalling = new ByteArrayInputStream(new byte[] {1, 2, 3, 4, 5}) {
                @Override
                public synchronized long skip(long n) {
                    return 0;
                }
            };
            ChannelStream stream = new ChannelStream(stalling);
            assertEquals(3, stream.skip(3));
            // Reading the raw stream shows the position is now after byte 3. This read takes 4,
            // which leaves only 5.
            assertEquals(4, stalling.read());
            // Asking for 10 with one byte left stops at the end of the stream and returns the 1
            // byte actually skipped.
            assertEquals(1, stream.skip(10));
            // A negative count skips nothing and returns 0.
            assertEquals(0, stream.skip(-1));
        }

        @Test
        public void recycleClearsParserAndOffersItToTheDeque() {
            ChannelStream pool = new ChannelStream(5);
            // The source field of a ChannelStream built from an int holds an ArrayDeque, which is
            // empty at creation.
            ArrayDeque<?> deque = (ArrayDeque<?>) pool.source;
            assertTrue(deque.isEmpty());
            HeaderParser parser = new HeaderParser();
            parser.data = new byte[] {1};
            parser.header = new byte[] {2};
            // recycle nulls both arrays and puts the same parser instance at the head of the
            // deque.
            pool.recycle(parser);
            assertNull(parser.data);
            assertNull(parser.header);
            assertSame(parser, deque.peek());
        }
    }

    /** Asset loading needs an Android AssetManager holding the app's assets. */
    @RunWith(RobolectricTestRunner.class)
    @Config(application = Application.class)
    public static class Assets {
        @Test
        public void loaderOpensShippedAssetThroughFactoryFetcher() throws Exception {
            AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
            // The AssetSource is an empty anonymous marker. createLoader gives back a loader bound
            // to these assets.
            StreamLoader loader = new ChannelStream(assets).createLoader(new AssetSource() { });
            DataFetcher<InputStream> fetcher = loader.load("channels.txt");
            // The fetcher comes from ChannelStream acting as the factory.
            assertTrue(fetcher instanceof AssetStreamFetcher);
            InputStream[] opened = new InputStream[1];
            // This fetcher opens the asset inside loadData and calls back before returning, so
            // opened[0] is set by the next line. A failure is turned into an AssertionError.
            fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<InputStream>() {
                @Override
                public void onDataReady(InputStream data) {
                    opened[0] = data;
                }

                @Override
                public void onLoadFailed(Exception e) {
                    throw new AssertionError(e);
                }
            });
            // The stream is read before cleanup, which closes it.
            String text = new String(opened[0].readAllBytes(), StandardCharsets.UTF_8);
            fetcher.cleanup();
            // The fetched text is compared with a direct AssetManager read of the same file. The
            // #genre# check confirms it is the shipped channel list.
            assertEquals(new String(assets.open("channels.txt").readAllBytes(), StandardCharsets.UTF_8), text);
            assertTrue(text.contains("#genre#"));
        }
    }
}
