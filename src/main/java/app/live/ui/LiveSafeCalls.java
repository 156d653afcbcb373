/*
 * Wraps single calls on Android, framework and app objects in static helpers that take Object
 * arguments, cast them to the expected type and forward the call only when a level check passes.
 * Most helpers consult one of four gates (currentLevel(), or the level() of RuntimeFlags,
 * ObjectAccessUtils or TextCodec) and compare it with zero using their own operator, so one gate
 * value can enable some helpers and disable others. When the check fails, value-returning helpers
 * yield null, false or 0 and void helpers do nothing, so callers must accept those defaults. The
 * class also keeps two public static counters and small decoding and hashing helpers.
 */
package app.live.ui;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.live.holder.LiveTextHolder;

import com.east.android.zlive.ZLives;
import com.github.tvbox.osc.base.TextCodec;
import com.github.tvbox.osc.base.ObjectAccessUtils;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.activity.LoginActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import livedata.LiveEpgInfo;

public class LiveSafeCalls {
    /**
     * Public and mutable; level() and checkState() both return its bitwise complement, so at the
     * initial -784 they yield 783, and any write here changes both results at once.
     */
    public static int baseOffset = -784;

    // Counter read by the controller's layout-size loop.
    public static int multiplier = -784;

    /**
     * The result follows RuntimeFlags.levelKey through XOR with a fixed mask, so every helper
     * gated on currentLevel() switches together when that key changes.
     */
    public static int currentLevel() {
        return 0xfffffdd5 ^ RuntimeFlags.levelKey;
    }

    // XOR-decodes a slice of the array into a string
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        // Each output char is the low 16 bits of data[offset + i] ^ key, e.g. 0x44 with key 5
        // gives 0x41, 'A'; offset + length must not exceed data.length or the loop throws, and
        // length 0 yields an empty string.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static Intent addFlags(Object intent, int flags) {
        // Adds the flags to the same Intent and returns it only when the gate is positive;
        // otherwise the intent is untouched and null comes back, so chained calls on the result
        // need a null check.
        return RuntimeFlags.level() > 0 ? ((Intent) intent).addFlags(flags) : null;
    }

    public static int sdkVersion() {
        // A positive gate reports 0, which is below every real API level, so version comparisons
        // against it take their older-platform branch.
        return ObjectAccessUtils.level() <= 0 ? Build.VERSION.SDK_INT : 0;
    }

    public static boolean isAvailable(Object holder) {
        return currentLevel() > 0 ? ((LiveTextHolder.LiveStateHolder) holder).isAvailable() : false;
    }

    public static int hashCodeOfString(Object object) {
        // The cast happens only when the gate passes, so a non-String argument throws
        // ClassCastException then, while a failing gate returns 0 without inspecting it.
        return ObjectAccessUtils.level() <= 0 ? ((String) object).hashCode() : 0;
    }

    public static void refreshChannels(Object activity) {
        // Uses >= 0, unlike most currentLevel() checks here, so a zero level still refreshes.
        if (currentLevel() >= 0) {
            ((LivePlayActivity) activity).refreshChannels();
        }
    }

    public static TextPaint paintOf(Object textView) {
        return RuntimeFlags.level() > 0 ? ((TextView) textView).getPaint() : null;
    }

    public static void setRepeatCountIfNegative(Object animationObj, int count) {
        // The condition tested is the gate, not the count; any count, negative or not, is passed
        // through unchanged.
        if (ObjectAccessUtils.level() < 0) {
            ((Animation) animationObj).setRepeatCount(count);
        }
    }

    public static int visibilityOf(Object view) {
        return ObjectAccessUtils.level() <= 0 ? ((View) view).getVisibility() : 0;
    }

    public static boolean isShutdownOf(Object executor) {
        // False on a failing gate is the same answer as a running executor, so false alone does
        // not show the executor accepts work.
        return currentLevel() > 0 ? ((ExecutorService) executor).isShutdown() : false;
    }

    public static Pattern urlPattern() {
        // Returns LoginActivity's static pattern reference; matcherOf would throw on a null
        // pattern while its own gate passes, so check this result before use.
        return currentLevel() > 0 ? LoginActivity.URL_PATTERN : null;
    }

    public static LiveEpgInfo epgHolderOf(Object activity) {
        return currentLevel() > 0 ? ((LivePlayActivity) activity).epgHolder : null;
    }

    public static LiveEpgInfo epgInfoState(Object activity) {
        // Uses the strict < 0 check, so a zero ObjectAccessUtils level returns null here although
        // visibilityOf and mapGet still forward.
        return ObjectAccessUtils.level() < 0 ? ((LivePlayActivity) activity).epgInfoState : null;
    }

    public static HashMap channelMapOf(Object activity) {
        return ObjectAccessUtils.level() < 0 ? ((LivePlayActivity) activity).channelMap : null;
    }

    public static boolean isPlayerReadyOf(Object holder) {
        return RuntimeFlags.level() > 0 ? ((LiveTextHolder.LiveStateHolder) holder).isPlayerReady : false;
    }

    public static TextView clockTextOf(Object activity) {
        return TextCodec.level() < 0 ? ((LivePlayActivity) activity).clockText : null;
    }

    public static boolean canWriteFile(Object file) {
        return ObjectAccessUtils.level() <= 0 ? ((File) file).canWrite() : false;
    }

    public static TextView infoTextOf(Object activity) {
        return TextCodec.level() <= 0 ? ((LivePlayActivity) activity).subtitleText : null;
    }

    public static void setLoadingState(Object activity, boolean state) {
        if (ObjectAccessUtils.level() < 0) {
            ((LivePlayActivity) activity).setLoadingState(state);
        }
    }

    public static boolean matchItem(int position, int offset) {
        // Both arguments go to LiveChannelController.matchItemAt unchanged; a positive gate
        // reports no match.
        return ObjectAccessUtils.level() <= 0 ? LiveChannelController.matchItemAt(position, offset) : false;
    }

    public static Bitmap createBitmapOf(Object colors, int offset, int stride, int width, int height, Object config) {
        // Per Bitmap.createBitmap, colors needs at least offset + (height - 1) * stride + width
        // entries, e.g. 2x2 with stride 2 and offset 0 needs 4 ints.
        return currentLevel() >= 0 ? Bitmap.createBitmap((int[]) colors, offset, stride, width, height, (Bitmap.Config) config) : null;
    }

    public static void cancelAnimator(Object animatorObj) {
        if (currentLevel() > 0) {
            ((Animator) animatorObj).cancel();
        }
    }

    public static boolean mkdirsIfAllowed(Object file) {
        // False covers a failing gate and also File.mkdirs returning false, which includes a
        // directory that already exists.
        return currentLevel() >= 0 ? ((File) file).mkdirs() : false;
    }

    public static Object mapGet(Object map, Object key) {
        // A null result can mean an absent key, a key mapped to null or a failing gate.
        return ObjectAccessUtils.level() <= 0 ? ((HashMap) map).get(key) : null;
    }

    public static TextClock clockViewOf(Object activity) {
        return ObjectAccessUtils.level() <= 0 ? ((LivePlayActivity) activity).clockView : null;
    }

    public static File[] listFilesIfAllowed(Object file) {
        // File.listFiles also returns null when the path is not a directory or cannot be read.
        return ObjectAccessUtils.level() <= 0 ? ((File) file).listFiles() : null;
    }

    public static TextView titleTextOf(Object activity) {
        return RuntimeFlags.level() >= 0 ? ((LivePlayActivity) activity).titleText : null;
    }

    public static boolean stringEquals(Object a, Object b) {
        // A null a throws NullPointerException when the gate passes; a null b just gives false.
        return RuntimeFlags.level() > 0 ? ((String) a).equals(b) : false;
    }

    public static Window windowOf(Object activity) {
        return RuntimeFlags.level() >= 0 ? ((Activity) activity).getWindow() : null;
    }

    public static void refreshController(Object controller) {
        if (ObjectAccessUtils.level() < 0) {
            ((LiveChannelController) controller).updateSelection();
        }
    }

    public static void setDescendantFocusabilityOf(Object group, int focusability) {
        if (RuntimeFlags.level() > 0) {
            ((ViewGroup) group).setDescendantFocusability(focusability);
        }
    }

    public static void postValue(Object data, Object value) {
        // MutableLiveData.postValue hands the value to the main thread, so it can be called from
        // worker threads; several posts before delivery leave only the last value.
        if (currentLevel() > 0) {
            ((MutableLiveData) data).postValue(value);
        }
    }

    public static void removeMessages(Object handler, int what) {
        if (RuntimeFlags.level() >= 0) {
            ((Handler) handler).removeMessages(what);
        }
    }

    public static Integer boxInt(int value) {
        // Returns null rather than a boxed zero on a failing gate, so auto-unboxing the result
        // throws NullPointerException.
        return ObjectAccessUtils.level() < 0 ? Integer.valueOf(value) : null;
    }

    public static FragmentTransaction beginTransactionOf(Object manager) {
        // The returned transaction does nothing until the caller commits it.
        return RuntimeFlags.level() >= 0 ? ((FragmentManager) manager).beginTransaction() : null;
    }

    public static String builderToString(Object builder) {
        return currentLevel() >= 0 ? ((StringBuilder) builder).toString() : null;
    }

    public static void setAnimationOf(Object view, Object animation) {
        // View.setAnimation only attaches the animation, which runs according to its start time
        // rather than at once.
        if (RuntimeFlags.level() > 0) {
            ((View) view).setAnimation((Animation) animation);
        }
    }

    public static Object removeFromMap(Object map, Object key) {
        return TextCodec.level() <= 0 ? ((HashMap) map).remove(key) : null;
    }

    public static Object itemAt(Object list, int index) {
        // Index must lie in 0..size()-1 or ArrayList.get throws IndexOutOfBoundsException.
        return TextCodec.level() <= 0 ? ((ArrayList) list).get(index) : null;
    }

    public static void updatePopup(Object window) {
        // PopupWindow.update only changes a popup that is currently showing.
        if (ObjectAccessUtils.level() < 0) {
            ((PopupWindow) window).update();
        }
    }

    public static void notifyItemChangedAt(Object adapter, int index) {
        if (TextCodec.level() <= 0) {
            ((RecyclerView.Adapter) adapter).notifyItemChanged(index);
        }
    }

    public static boolean isLiveActiveOf(Object activity) {
        return currentLevel() >= 0 ? ((LivePlayActivity) activity).isLiveActive() : false;
    }

    public static boolean isDirectoryOf(Object file) {
        return currentLevel() >= 0 ? ((File) file).isDirectory() : false;
    }

    public static ZLives zLivesOf(Object activity) {
        return currentLevel() > 0 ? ((LivePlayActivity) activity).zLives : null;
    }

    public static int currentCategoryIndex() {
        // The default 0 is also a valid first index, so callers cannot tell a failing gate from
        // real position 0.
        return TextCodec.level() < 0 ? LiveChannelController.categoryIndex : 0;
    }

    public static void runOnUiThreadOf(Object activity, Object runnable) {
        // Activity.runOnUiThread runs the runnable at once when already on the UI thread and posts
        // it otherwise.
        if (RuntimeFlags.level() >= 0) {
            ((Activity) activity).runOnUiThread((Runnable) runnable);
        }
    }

    public static boolean isListEmpty(Object list) {
        // False on a failing gate is the same answer as a non-empty list.
        return currentLevel() > 0 ? ((ArrayList) list).isEmpty() : false;
    }

    public static boolean matchesOf(Object matcher) {
        // Shares its gate with matcherOf, so when matcherOf yields null this returns false without
        // touching the Matcher; matches() tests the whole input, not a substring.
        return ObjectAccessUtils.level() <= 0 ? ((Matcher) matcher).matches() : false;
    }

    public static Matcher matcherOf(Object pattern, Object s) {
        return ObjectAccessUtils.level() <= 0 ? ((Pattern) pattern).matcher((CharSequence) s) : null;
    }

    public static int defaultChannelIndex() {
        // Reads the same static field as defaultPositionValue but under the ObjectAccessUtils
        // gate, so the two can disagree on whether 0 or the real value is returned.
        return ObjectAccessUtils.level() <= 0 ? LiveChannelController.defaultPosition : 0;
    }

    public static int defaultPositionValue() {
        return currentLevel() >= 0 ? LiveChannelController.defaultPosition : 0;
    }

    public static boolean isLoadedOf(Object holder) {
        return ObjectAccessUtils.level() <= 0 ? ((LiveTextHolder.LiveStateHolder) holder).isLoaded : false;
    }

    public static String[] splitText(Object target, Object delimiter) {
        // The delimiter is a regular expression, so "." or "|" must be escaped; trailing empty
        // strings are dropped, e.g. "a,b,," split on "," gives 2 elements.
        return currentLevel() > 0 ? ((String) target).split((String) delimiter) : null;
    }

    public static TextView titleOf(Object activity) {
        return ObjectAccessUtils.level() <= 0 ? ((LivePlayActivity) activity).mainText : null;
    }

    public static void setLayoutParamsOf(Object view, Object layoutParams) {
        if (RuntimeFlags.level() > 0) {
            ((View) view).setLayoutParams((ViewGroup.LayoutParams) layoutParams);
        }
    }

    public static int stateCodeOf(Object holder) {
        return ObjectAccessUtils.level() < 0 ? ((LiveTextHolder.LiveStateHolder) holder).stateCode : 0;
    }

    public static void refreshLayout(Object activity) {
        if (TextCodec.level() <= 0) {
            ((LivePlayActivity) activity).refreshLayout();
        }
    }

    public static LiveChannelController liveChannelView() {
        return currentLevel() > 0 ? LivePlayActivity.liveChannelView : null;
    }

    public static String unscramble(String input) {
        int index = 0;
        String hex = "";
        String seed = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            seed = seed + (i ^ ((int) (Math.random() * 10.0d)));
        }
        // Input is read as character pairs, each pair giving one byte from the positions of its
        // characters in hex, e.g. "1a" gives (1 << 4) | 10 = 26; an odd input length makes
        // charAt(i2 + 1) throw.
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        for (int i2 = 0; i2 < input.length(); i2 += 2) {
            out.write((hex.indexOf(input.charAt(i2)) << 4) | hex.indexOf(input.charAt(i2 + 1)));
        }
        byte[] bytes = out.toByteArray();
        String firstKey = "a";
        while (firstKey.length() > 0) {
            firstKey = "";
            if ("".length() == 0) {
                firstKey = "a";
            }
        }
        int firstLen = firstKey.length();
        int sLen = seed.length();
        // XORs the first firstLen bytes with seed characters, cycling through seed by i3 % sLen;
        // seed draws on Math.random, so it differs between calls.
        for (int i3 = 0; i3 < firstLen; i3++) {
            int j = i3 % sLen;
            bytes[i3] = (byte) (bytes[i3] ^ seed.charAt(j));
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
    }

    public static int channelGroupIndexOrZero() {
        return TextCodec.level() < 0 ? LiveChannelController.channelGroupIndex : 0;
    }

    public static DisplayMetrics displayMetricsOf(Object resources) {
        return RuntimeFlags.level() > 0 ? ((Resources) resources).getDisplayMetrics() : null;
    }

    public static int sizeOf(Object list) {
        // 0 on a failing gate is the same answer as an empty list.
        return currentLevel() > 0 ? ((ArrayList) list).size() : 0;
    }

    public static void setCornerRadiusIfAllowed(Object drawable, float radius) {
        if (ObjectAccessUtils.level() <= 0) {
            ((GradientDrawable) drawable).setCornerRadius(radius);
        }
    }

    public static Drawable drawableOf(Object resources, int id) {
        // Resources.getDrawable(int) resolves without a theme and throws
        // Resources.NotFoundException for an unknown id.
        return TextCodec.level() <= 0 ? ((Resources) resources).getDrawable(id) : null;
    }

    public static void setRepeatModeOf(Object animationObj, int mode) {
        // Repeat mode only matters when the repeat count is non-zero, so it pairs with
        // setRepeatCountIfNegative, whose gate differs.
        if (TextCodec.level() < 0) {
            ((Animation) animationObj).setRepeatMode(mode);
        }
    }

    public static void unbindServiceIfActive(Object context, Object connection) {
        // Context.unbindService throws IllegalArgumentException for a connection that is not
        // bound, so call this once per successful bind.
        if (currentLevel() > 0) {
            ((Context) context).unbindService((ServiceConnection) connection);
        }
    }

    public static int whatOf(Object message) {
        return RuntimeFlags.level() > 0 ? ((Message) message).what : 0;
    }

    public static CustomRecyclerView recyclerOf(Object view) {
        return ObjectAccessUtils.level() < 0 ? ((LiveChannelController) view).channelRecycler : null;
    }

    public static CustomRecyclerView categoryListOf(Object view) {
        return ObjectAccessUtils.level() < 0 ? ((LiveChannelController) view).categoryList : null;
    }

    public static LiveTrackInfo.Track trackInfoOf(Object activity) {
        return TextCodec.level() <= 0 ? ((LivePlayActivity) activity).trackInfo : null;
    }

    public static LinearLayout linearRootOf(Object activity) {
        return TextCodec.level() < 0 ? ((LivePlayActivity) activity).linearContainer : null;
    }

    public static boolean isEpgVisibleStatic() {
        return ObjectAccessUtils.level() <= 0 ? LiveChannelController.isEpgVisible : false;
    }

    public static LiveTextHolder.LiveStateHolder liveStateHolder() {
        return RuntimeFlags.level() > 0 ? LiveTextHolder.LiveStateHolder.instance() : null;
    }

    public static void refreshEpgInfo(Object activity) {
        if (RuntimeFlags.level() >= 0) {
            ((LivePlayActivity) activity).refreshEpgInfo();
        }
    }

    public static boolean isEmptyText(Object value) {
        // TextUtils.isEmpty treats null and length 0 as empty; a failing gate reports false,
        // meaning not empty.
        return TextCodec.level() < 0 ? TextUtils.isEmpty((CharSequence) value) : false;
    }

    public static void invokeUpdateSelectionIfNeeded(Object channelView) {
        // Same gate and call as refreshController, so the two helpers are interchangeable.
        if (ObjectAccessUtils.level() < 0) {
            ((LiveChannelController) channelView).updateSelection();
        }
    }

    public static boolean createFileIfAllowed(Object file) throws IOException {
        // createNewFile returns false when the file already exists and throws IOException when its
        // parent directory is missing, which mkdirsIfAllowed on the parent can create first.
        return RuntimeFlags.level() > 0 ? ((File) file).createNewFile() : false;
    }

    public static void runCallback(Object holder) {
        if (currentLevel() >= 0) {
            ((LiveTextHolder.LiveStateHolder) holder).runCallback();
        }
    }

    public static int hashCodeOf(Object object) {
        // Has no gate, so it always calls hashCode and a null argument throws
        // NullPointerException.
        return object.hashCode();
    }

    public static void removeCallbacks(Object handler, Object runnable) {
        // Handler.removeCallbacks drops only pending posts of this exact Runnable instance.
        if (currentLevel() > 0) {
            ((Handler) handler).removeCallbacks((Runnable) runnable);
        }
    }

    public static String keywordOf(Object holder) {
        return currentLevel() > 0 ? ((LiveTextHolder.LiveStateHolder) holder).keyword : null;
    }

    public static Integer[] indexesFor(int value) {
        // Forwards the value unchanged to LivePlayActivity.indexesFor while TextCodec.level() is
        // zero or below.
        return TextCodec.level() <= 0 ? LivePlayActivity.indexesFor(value) : null;
    }

    public static LiveEpgInfo epgInfoOf(Object activity) {
        return ObjectAccessUtils.level() < 0 ? ((LivePlayActivity) activity).epgInfo : null;
    }

    public static KeywordSource.ChannelItem channelOf(Object view) {
        return ObjectAccessUtils.level() < 0 ? ((LiveChannelController) view).channel : null;
    }

    // Gates of the ObjectAccessUtils and RuntimeFlags wrappers (positive = forward).
    public static int level() {
        // ~x equals -x - 1, so -784 gives 783; a baseOffset of -1 or above makes the result zero
        // or negative.
        return ~baseOffset;
    }

    public static int checkState() {
        // Same computation as level(), so the two always agree.
        return ~baseOffset;
    }

    // State key: the loop switches on the hash of the key string.
    public static int lookup(String key) {
        // String.hashCode is the same on every run and device, so case labels can be fixed
        // constants; distinct keys can collide, e.g. "Aa" and "BB" both give 2112.
        return key.hashCode();
    }
}
