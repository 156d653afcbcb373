/*
 * Wraps single operations (a cast followed by a field read, method call or collection change) so
 * that each runs only when a gate value passes a sign test. When the test fails, the wrapper
 * returns a fixed fallback (null, false or 0) or does nothing. The gate comes from xorFlag() here
 * or from LiveSafeCalls.checkState(), TextCodec.checkCode() or ObjectAccessUtils.checkLevel(). The
 * comparison (> 0, >= 0, < 0 or <= 0) differs from wrapper to wrapper, so one gate value can let
 * some calls through and block others. The public static int fields are shared state read by
 * level(), advance() and nextFlag(). The key methods turn strings into switch values through
 * String.hashCode().
 */
package app.live.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.live.holder.ChannelGroupHolder;
import app.live.holder.LiveTextHolder;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.base.TextCodec;
import com.github.tvbox.osc.base.ObjectAccessUtils;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.activity.LoginActivity;
import com.google.android.exoplayer2.ui.SubtitleView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Every field is public, static and non-final, so any class can reassign them at any time and
 * change what level(), advance() and nextFlag() return; nothing here synchronizes those writes.
 */
public class RuntimeFlags {

    /**
     * level() returns ~flagOffset, which is -flagOffset - 1, so -794 gives 793 (positive) and 0
     * would give -1.
     */
    public static int flagOffset = -794;

    // Seeds of the ObjectAccessUtils.level() and LiveSafeCalls.currentLevel() gates.
    public static int seed = -794;
    public static int levelKey = -794;

    // Counters read by the controller's state loops.
    public static int flagA = -794;
    public static int depthLevel = -794;
    public static int offset = -784;
    /**
     * advance() returns ~level, so the starting -794 yields 793.
     */
    public static int level = -794;

    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * append returns the same builder, which allows chaining, but a blocked gate returns null, so
     * a chained call on the result must handle null.
     */
    public static StringBuilder appendGuarded(Object builder, Object value) {
        return (LiveSafeCalls.checkState() > 0) ? ((StringBuilder) builder).append(value) : null;
    }

    /**
     * Unlike appendGuarded, this gate must be negative to forward.
     */
    public static StringBuilder appendIntGuarded(Object builder, int value) {
        return (TextCodec.checkCode() < 0) ? ((StringBuilder) builder).append(value) : null;
    }

    /**
     * The int parameter selects List.remove(int), which removes by position and returns the
     * removed element, not remove(Object); a bad index throws IndexOutOfBoundsException.
     */
    public static Object removeAt(Object list, int index) {
        return (xorFlag() >= 0) ? ((List) list).remove(index) : null;
    }

    /**
     * A gate of exactly zero skips the call here, because the test is strictly positive.
     */
    public static void setBackgroundGuarded(Object view, Object background) {
        if (xorFlag() > 0) {
            ((View) view).setBackground((Drawable) background);
        }
    }

    public static boolean canReadFile(Object file) {
        return (LiveSafeCalls.checkState() > 0) ? ((File) file).canRead() : false;
    }

    public static ControlRows.BottomRowHolder liveStateOf(Object activity) {
        return (ObjectAccessUtils.checkLevel() < 0) ? ((LivePlayActivity) activity).bottomRow : null;
    }

    public static Boolean trueOrNull() {
        return (xorFlag() >= 0) ? Boolean.TRUE : null;
    }

    public static String filePath(Object file) {
        return (LiveSafeCalls.checkState() > 0) ? ((File) file).getPath() : null;
    }

    /**
     * addAll also returns false when the collection added nothing, so a false result does not show
     * whether the gate blocked the call.
     */
    public static boolean addAllGuarded(Object list, Object collection) {
        return (TextCodec.checkCode() < 0) ? ((ArrayList) list).addAll((Collection) collection) : false;
    }

    /**
     * The boolean is autoboxed on success; a blocked gate gives null rather than false.
     */
    public static Boolean boxIfAllowed(boolean flag) {
        return (TextCodec.checkCode() <= 0) ? flag : null;
    }

    public static String searchHistoryOf(Object holder) {
        return (xorFlag() >= 0) ? ((LiveTextHolder.LiveStateHolder) holder).searchHistory : null;
    }

    /**
     * shutdownNow returns the queued tasks that never started; a blocked gate returns null and
     * leaves the executor running.
     */
    public static List shutdownNowGuarded(Object executor) {
        return (TextCodec.checkCode() < 0) ? ((ExecutorService) executor).shutdownNow() : null;
    }

    /**
     * sendEmptyMessage also returns false when the handler's looper is exiting, which looks the
     * same as a blocked gate.
     */
    public static boolean sendEmptyMessage(Object handler, int what) {
        return (xorFlag() > 0) ? ((Handler) handler).sendEmptyMessage(what) : false;
    }

    public static String fileName(Object file) {
        return (LiveSafeCalls.checkState() > 0) ? ((File) file).getName() : null;
    }

    public static boolean addGuarded(Object list, Object item) {
        return (TextCodec.checkCode() < 0) ? ((ArrayList) list).add(item) : false;
    }

    public static TextView titleViewOf(Object activity) {
        return (ObjectAccessUtils.checkLevel() <= 0) ? ((LivePlayActivity) activity).titleView : null;
    }

    /**
     * delay is in milliseconds, counted from when the runnable is posted.
     */
    public static boolean postDelayedGuarded(Object handler, Object runnable, long delay) {
        return (LiveSafeCalls.checkState() > 0) ? ((Handler) handler).postDelayed((Runnable) runnable, delay) : false;
    }

    public static FragmentManager supportFragmentManager(Object activity) {
        return (ObjectAccessUtils.checkLevel() < 0) ? ((FragmentActivity) activity).getSupportFragmentManager() : null;
    }

    public static LiveChannelController selectionHandler() {
        return (LiveSafeCalls.checkState() >= 0) ? LivePlayActivity.selectionHandler : null;
    }

    public static void startActivityGuarded(Object context, Object intent) {
        if (ObjectAccessUtils.checkLevel() < 0) {
            ((Context) context).startActivity((Intent) intent);
        }
    }

    /**
     * System.exit ends the whole process, so nothing after this call runs when xorFlag() is
     * positive.
     */
    public static void exitProcess(int code) {
        if (xorFlag() > 0) {
            System.exit(code);
        }
    }

    public static void clearSet(Object set) {
        if (ObjectAccessUtils.checkLevel() < 0) {
            ((HashSet) set).clear();
        }
    }

    /**
     * All four arguments are passed to applyPlayerSize unchanged.
     */
    public static void applyPlayerSizeGuarded(Object activity, int width, int height, int ratio, boolean useVlc) {
        if (ObjectAccessUtils.checkLevel() <= 0) {
            ((LivePlayActivity) activity).applyPlayerSize(width, height, ratio, useVlc);
        }
    }

    public static boolean isSettingsVisibleOf(Object activity) {
        return (xorFlag() >= 0) ? ((LivePlayActivity) activity).isSettingsVisible : false;
    }

    public static SubtitleView subtitleView() {
        return (xorFlag() >= 0) ? LivePlayActivity.subtitleView : null;
    }

    public static void finishActivity(Object activity) {
        if ((TextCodec.checkCode()) < 0) {
            ((Activity) activity).finish();
        }
    }

    public static DisplayMetrics displayMetricsOf(Object activity) {
        return (ObjectAccessUtils.checkLevel() < 0) ? ((LivePlayActivity) activity).displayMetrics : null;
    }

    /**
     * Requires xorFlag() strictly above zero; a result of 0 yields null, even though other xorFlag
     * wrappers accept 0.
     */
    public static Iterator iteratorOf(Object list) {
        return (xorFlag() > 0) ? ((List) list).iterator() : null;
    }

    /**
     * Orientation.valueOf needs the exact constant name and throws IllegalArgumentException on any
     * other string and NullPointerException on null.
     */
    public static GradientDrawable.Orientation toOrientation(Object value) {
        return (LiveSafeCalls.checkState() > 0) ? GradientDrawable.Orientation.valueOf((String) value) : null;
    }

    public static void requestLayoutGuarded(Object view) {
        if ((xorFlag()) >= 0) {
            ((View) view).requestLayout();
        }
    }

    /**
     * Returns the process-wide AsyncTask pool, so tasks run through it share threads with every
     * other AsyncTask user.
     */
    public static Executor threadPoolExecutor() {
        return (xorFlag() > 0) ? AsyncTask.THREAD_POOL_EXECUTOR : null;
    }

    public static void requestPermissionsGuarded() {
        if (LiveSafeCalls.checkState() >= 0) {
            LivePlayActivity.requestPermissions();
        }
    }

    public static ObjectAnimator animatorOf(Object activity) {
        if (ObjectAccessUtils.checkLevel() < 0) return ((LivePlayActivity) activity).animator;
        else return null;
    }

    public static RelativeLayout loginBackgroundOf(Object activity) {
        return (LiveSafeCalls.checkState() > 0) ? ((LoginActivity) activity).loginBackground : null;
    }

    public static View contentViewOf(Object popup) {
        return (xorFlag() >= 0) ? ((PopupWindow) popup).getContentView() : null;
    }

    public static LivePlayActivity activityOf(Object view) {
        return (xorFlag() >= 0) ? ((LiveChannelController) view).activity : null;
    }

    public static StringBuilder appendStringGuarded(Object builder, Object value) {
        return (TextCodec.checkCode() <= 0) ? ((StringBuilder) builder).append((String) value) : null;
    }

    public static App appInstance() {
        return (xorFlag() >= 0) ? App.instance : null;
    }

    public static LinearLayout contentLayoutOf(Object controller) {
        if (ObjectAccessUtils.checkLevel() <= 0) return ((LiveChannelController) controller).contentLayout;
        else return null;
    }

    public static void selectGroup(Object view, int groupIndex) {
        if (xorFlag() > 0) {
            LiveChannelController.selectGroup((LiveChannelController) view, groupIndex);
        }
    }

    /**
     * A blocked gate returns 0, the same as an empty list.
     */
    public static int sizeOf(Object list) {
        return (TextCodec.checkCode() < 0) ? ((List) list).size() : 0;
    }

    public static void clearAnimationGuarded(Object view) {
        if (LiveSafeCalls.checkState() >= 0) {
            ((View) view).clearAnimation();
        }
    }

    public static void setTranslationXGuarded(Object view, float translationX) {
        if (LiveSafeCalls.checkState() > 0) {
            ((View) view).setTranslationX(translationX);
        }
    }

    public static void clearList(Object list) {
        if (LiveSafeCalls.checkState() > 0) {
            ((ArrayList) list).clear();
        }
    }

    public static void printStackTraceIfAllowed(Object throwable) {
        if (TextCodec.checkCode() <= 0) {
            ((Throwable) throwable).printStackTrace();
        }
    }

    public static boolean isShowingOf(Object popup) {
        return (ObjectAccessUtils.checkLevel() < 0) ? ((PopupWindow) popup).isShowing() : false;
    }

    public static View decorViewOf(Object window) {
        return (ObjectAccessUtils.checkLevel() < 0) ? ((Window) window).getDecorView() : null;
    }

    /**
     * Has no gate and always forwards, so a null argument throws NullPointerException.
     */
    public static int hashCodeOf(Object object) {
        return object.hashCode();
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
     * IllegalArgumentException otherwise; the fallback 0 is a fully transparent colour.
     */
    public static int parseColor(Object colorStr) {
        return (TextCodec.checkCode() < 0) ? Color.parseColor((String) colorStr) : 0;
    }

    public static void overridePendingTransitionGuarded(Object activity, int enterAnim, int exitAnim) {
        if (TextCodec.checkCode() < 0) {
            ((Activity) activity).overridePendingTransition(enterAnim, exitAnim);
        }
    }

    public static ChannelGroupHolder channelGroupHolderOf(Object view) {
        if (ObjectAccessUtils.checkLevel() <= 0) return ((LiveChannelController) view).groupHolder;
        else return null;
    }

    /**
     * 0x1a is 26, and XOR with a positive constant keeps guardSeed's sign bit. guardSeed 0 gives
     * 26 and passes every xorFlag test, guardSeed 26 gives 0 and passes only the >= 0 tests, and
     * any negative guardSeed gives a negative result.
     */
    public static int xorFlag() {
        return 0x1a ^ TextCodec.guardSeed;
    }

    public static Object nextOf(Object iterator) {
        return (TextCodec.checkCode() <= 0) ? ((Iterator) iterator).next() : null;
    }

    /**
     * HashMap.put returns the previous value, or null when the key was absent, which is the same
     * value a blocked gate returns.
     */
    public static Object putMap(Object map, Object key, Object value) {
        return (xorFlag() >= 0) ? ((HashMap) map).put(key, value) : null;
    }

    /**
     * Unboxing needs an Integer: another type throws ClassCastException and null throws
     * NullPointerException.
     */
    public static int intValueOf(Object number) {
        return (ObjectAccessUtils.checkLevel() < 0) ? ((Integer) number).intValue() : 0;
    }

    public static Handler channelViewHandler(Object view) {
        return (ObjectAccessUtils.checkLevel() <= 0) ? ((LiveChannelController) view).handler : null;
    }

    /**
     * The fallback 0 equals KeyEvent.KEYCODE_UNKNOWN.
     */
    public static int keyCodeOf(Object event) {
        return (xorFlag() > 0) ? ((KeyEvent) event).getKeyCode() : 0;
    }

    public static Handler loginHandler(Object activity) {
        if (LiveSafeCalls.checkState() > 0) return ((LoginActivity) activity).handler;
        else return null;
    }

    public static String decodeString(String encoded) {
        String hexChars1 = "";
        String hexChars2 = "";

        // Build the hex alphabet and a random digit key
        for (int i = 0; i < 15; i++) {
            // After fifteen passes, hexChars1 is the lowercase digits 0 through e, and indexOf on
            // this string maps a digit to its value.
            hexChars1 = hexChars1 + Integer.toHexString(i);
            // Math.random() * 10 truncated to int gives a value from 0 to 9.
            int shift = (int)(Math.random() * 10);
            // i up to 14 XOR a shift up to 9 gives 0 to 15, and each value is appended in decimal,
            // so hexChars2 varies in length and content from call to call.
            int xorKey = i ^ shift;
            hexChars2 = hexChars2 + xorKey;
        }

        // Decode hex pairs into bytes
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // Reads the input two characters at a time, so an odd length makes charAt(i + 1) throw
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < encoded.length(); i += 2) {
            int hi = hexChars1.indexOf(encoded.charAt(i));
            int lo = hexChars1.indexOf(encoded.charAt(i + 1));
            // The high digit fills the upper four bits: the pair "1a" gives hi 1, lo 10 and the
            // byte 0x1a (26).
            out.write((hi << 4) | lo);
        }
        byte[] data = out.toByteArray();

        // Never terminates: marker is reset to "a" on every pass
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int markerLen = marker.length();
        int keyLen = hexChars2.length();
        for (int i = 0; i < markerLen; i++) {
            data[i] ^= hexChars2.charAt(i % keyLen);
        }

        int index = 0;
        for (; index < data.length; index = "".length() + 1) {}

        // new String(byte[]) uses the platform default charset, which is UTF-8 on Android.
        return new String(data);
    }

    public static ChannelGroupHolder selectionGroupHolder(Object controller) {
        if ((TextCodec.checkCode()) < 0) return ((LiveChannelController) controller).groupHolder;
        else return null;
    }

    /**
     * checkCallingOrSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so
     * the fallback 0 reads the same as granted.
     */
    public static int contextPermission(Object context, Object permission) {
        return (LiveSafeCalls.checkState() > 0) ? ((Context) context).checkCallingOrSelfPermission((String) permission) : 0;
    }

    public static VideoView videoViewOf(Object activity) {
        return (ObjectAccessUtils.checkLevel() < 0) ? ((LivePlayActivity) activity).videoView : null;
    }

    public static boolean isTaskRootOf(Object activity) {
        return (TextCodec.checkCode() < 0) ? ((Activity) activity).isTaskRoot() : false;
    }

    public static Looper mainLooper() {
        return (xorFlag() >= 0) ? Looper.getMainLooper() : null;
    }

    public static String liveTextOf(Object holder) {
        return (TextCodec.checkCode() <= 0) ? ((LiveTextHolder.LiveStateHolder) holder).text : null;
    }

    /**
     * Resources.getColor throws Resources.NotFoundException when id names no colour resource.
     */
    public static int colorOf(Object resources, int id) {
        return (LiveSafeCalls.checkState() >= 0) ? ((Resources) resources).getColor(id) : 0;
    }

    // Logs an exception that startup chooses not to rethrow.
    public static void logException(IllegalStateException e) {
        // Logs at error level with the tag "App" and the stack trace of e, then returns without
        // rethrowing.
        Log.e("App", "startup setting failed", e);
    }

    // Gate of the LiveSafeCalls and ObjectAccessUtils wrappers (positive = forward).
    public static int level() {
        // Depends only on flagOffset, so reassigning that field flips every gate that reads
        // level().
        return ~flagOffset;
    }

    // State keys: the loops switch on the hash of the key string.
    public static int stateOfB(String key) {
        // Each of these key methods returns String.hashCode(), so equal strings always map to the
        // same state, distinct strings can collide, and a null key throws NullPointerException.
        return key.hashCode();
    }

    public static int nextState(String key) {
        return key.hashCode();
    }

    public static int stateFor(String key) {
        return key.hashCode();
    }

    public static int jumpTo(String key) {
        return key.hashCode();
    }

    public static int advance() {
        // ~level equals -level - 1.
        return ~level;
    }

    public static int nextFlag() {
        // Returns flagA as stored, which starts at -794 until some class reassigns it.
        return flagA;
    }
}
