/*
 * Static accessors that cast an Object argument to a concrete Android, Java or live-player type
 * and then read a field or call one method on it. Each accessor first checks one of four gate
 * methods: level() in this class, or level() on BaseFlags, RuntimeFlags or LiveSafeCalls. It
 * compares the result with zero using <=, <, >= or >, and returns null, zero or false when the
 * check fails. The public int fields all start at -171 and are returned unchanged by the small
 * reader methods near the end, while level() here is computed from RuntimeFlags.seed.
 */
package com.github.tvbox.osc.base;

import channel.LiveStateHolder;
import livedata.LiveChannelHelper;
import livedata.LiveEpgInfo;
import livedata.LiveSourceInfo;
import app.live.ui.LiveChannelController;
import app.live.ui.LiveSafeCalls;
import app.live.ui.RuntimeFlags;

import android.animation.Animator;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.widget.PopupWindow;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.activity.LoginActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Static accessors that wrap casts, field reads and method calls on shared objects.
 * Each accessor only acts when its flag check passes; otherwise it returns a default value.
 */
public class ObjectAccessUtils {
    /**
     * Initial value shared by every counter field below; none of the shown methods writes to these
     * fields, so the readers return -171 unless another class assigns them.
     */
    public static int seed = -171;

    // Counters read by the controller's state loops.
    public static int codeC = -171;
    public static int flag = -171;
    public static int accessSeed = -171;
    public static int index = -171;

    // XORs each short of the given slice with the key and returns the resulting characters.
    public static String decode(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Casting throws ClassCastException if map is not a HashMap. When the gate fails the result is
     * false, which callers cannot tell apart from an absent key.
     */
    public static boolean hashMapContainsKey(Object map, Object key) {
        return level() <= 0 ? ((java.util.HashMap)map).containsKey(key) : false;
    }

    public static java.util.ArrayList buildItemList(int count, int lastIndex) {
        return BaseFlags.level() <= 0 ? LiveChannelController.buildItemList(count, lastIndex) : null;
    }

    /**
     * This gate is >= 0, so it also passes when RuntimeFlags.level() returns exactly zero.
     */
    public static boolean isActive(Object source) {
        return RuntimeFlags.level() >= 0 ? ((LiveStateHolder)source).isActive() : false;
    }

    /**
     * Not gated, so it always calls hashCode and throws NullPointerException on a null channel.
     */
    public static int hashCodeOf(Object channel) {
        return channel.hashCode();
    }

    public static boolean isAnimatorRunning(Object animator) {
        return BaseFlags.level() <= 0 ? ((Animator)animator).isRunning() : false;
    }

    public static FragmentTransaction addToBackStack(Object transaction, Object name) {
        return level() <= 0 ? ((FragmentTransaction)transaction).addToBackStack((String)name) : null;
    }

    public static FragmentTransaction replaceFragment(Object transaction, int resId, Object fragment) {
        // Passes whenever RuntimeFlags.level() is zero or more; when it fails the caller receives
        // null instead of the transaction, so chained calls on the result would throw.
        return RuntimeFlags.level() >= 0 ? ((FragmentTransaction)transaction).replace(resId, (Fragment)fragment) : null;
    }

    public static void setFormat24Hour(Object textClock, Object format) {
        if (LiveSafeCalls.level() >= 0) {
            ((TextClock)textClock).setFormat24Hour((CharSequence)format);
        }
    }

    public static float getDensity(Object metrics) {
        // A failed gate yields a density of 0, so any size computed as dp times density collapses
        // to zero.
        return RuntimeFlags.level() > 0 ? ((DisplayMetrics)metrics).density : 0.0F;
    }

    public static boolean isFullscreen(Object activity) {
        return LiveSafeCalls.level() > 0 ? ((LivePlayActivity)activity).fullscreen : false;
    }

    public static String decodeString(String raw) {
        String hexMap = "";
        String key = "";
        // Builds hexMap from Integer.toHexString for 0 through 14, giving the 15 characters
        // "0123456789abcde"; key appends the decimal text of each i XOR a random digit.
        for (int i = 0; i < 15; i++) {
            hexMap += Integer.toHexString(i);
            key += i ^ (int)(Math.random() * 10);
        }
        // Each pair of characters becomes one byte. The first character's position in hexMap is
        // the high nibble and the second's is the low nibble, so "1a" gives (1 << 4) | 10 = 26. An
        // odd-length raw makes charAt(i + 1) throw.
        java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream(raw.length() / 2);
        for (int i = 0; i < raw.length(); i += 2) {
            buf.write((hexMap.indexOf(raw.charAt(i)) << 4) | hexMap.indexOf(raw.charAt(i + 1)));
        }
        byte[] b = buf.toByteArray();
        int keyLen = key.length();
        // The key is applied cyclically: byte i is XORed with key character i % keyLen.
        for (int i = 0; i < b.length; i++) {
            b[i] ^= key.charAt(i % keyLen);
        }
        // Never ends when the decoded array holds more than one byte.
        for (int i = 0; i < b.length; i = "".length() + 1) {}
        return new String(b);
    }

    public static int getIndex(Object channel) {
        return LiveSafeCalls.level() >= 0 ? ((LiveStateHolder)channel).index : 0;
    }

    /**
     * Handler.sendEmptyMessageDelayed returns false when the message could not be queued, and a
     * failed gate also returns false.
     */
    public static boolean sendEmptyMessageDelayed(Object handler, int what, long delayMillis) {
        return BaseFlags.level() <= 0 ? ((Handler)handler).sendEmptyMessageDelayed(what, delayMillis) : false;
    }

    public static GradientDrawable.Orientation bottomLeftToTopRight() {
        return LiveSafeCalls.level() >= 0 ? GradientDrawable.Orientation.BL_TR : null;
    }

    public static void setVisibility(Object view, int visibility) {
        if (RuntimeFlags.level() > 0) {
            ((View)view).setVisibility(visibility);
        }
    }

    public static String getLabel(Object channel) {
        return RuntimeFlags.level() > 0 ? ((LiveStateHolder)channel).label : null;
    }

    public static int getPosition(Object channel) {
        return LiveSafeCalls.level() >= 0 ? ((LiveStateHolder)channel).position() : 0;
    }

    public static boolean postRunnable(Object handler, Object runnable) {
        // This gate is strict (< 0), so a BaseFlags.level() of zero skips the post, unlike the <=
        // 0 checks used elsewhere with BaseFlags.
        return BaseFlags.level() < 0 ? ((Handler)handler).post((Runnable)runnable) : false;
    }

    public static PopupWindow getPopupWindow(Object controller) {
        return RuntimeFlags.level() >= 0 ? ((LiveChannelController)controller).popupWindow : null;
    }

    public static Locale getChineseLocale() {
        return BaseFlags.level() < 0 ? Locale.CHINESE : null;
    }

    public static void setColor(Object drawable, int color) {
        if (LiveSafeCalls.level() >= 0) {
            ((GradientDrawable)drawable).setColor(color);
        }
    }

    public static boolean stringContains(Object str, Object sub) {
        return RuntimeFlags.level() >= 0 ? ((String)str).contains((CharSequence)sub) : false;
    }

    public static float measureText(Object paint, Object text) {
        return level() <= 0 ? ((Paint)paint).measureText((String)text) : 0.0F;
    }

    public static int commitTransaction(Object transaction) {
        // FragmentTransaction.commit returns a back stack id, or a negative value when the
        // transaction was not added to the back stack. The fallback 0 therefore looks like a real
        // id.
        return level() < 0 ? ((FragmentTransaction)transaction).commit() : 0;
    }

    public static int getOrientation(Object config) {
        return LiveSafeCalls.level() >= 0 ? ((Configuration)config).orientation : 0;
    }

    /**
     * Calls the activity's refreshChannels only when this class's level() is strictly negative; at
     * zero nothing happens and no error is reported.
     */
    public static void refreshChannels(Object activity) {
        if (level() < 0) {
            ((LivePlayActivity)activity).refreshChannels();
        }
    }

    public static boolean booleanValue(Object bool) {
        return BaseFlags.level() <= 0 ? ((Boolean)bool).booleanValue() : false;
    }

    public static void requestPermissions(Object activity) {
        if (LiveSafeCalls.level() >= 0) {
            ((LoginActivity)activity).requestPermissions();
        }
    }

    public static LiveChannelHelper getChannelController(Object activity) {
        return RuntimeFlags.level() > 0 ? ((LivePlayActivity)activity).channelController : null;
    }

    public static String getMessage(Object throwable) {
        return level() <= 0 ? ((Throwable)throwable).getMessage() : null;
    }

    public static int getAction(Object event) {
        return level() <= 0 ? ((android.view.KeyEvent)event).getAction() : 0;
    }

    public static ArrayList getChannelGroups(Object activity) {
        return RuntimeFlags.level() >= 0 ? ((LivePlayActivity)activity).channelGroups : null;
    }

    /**
     * When the gate fails the runnable is silently dropped rather than run on the calling thread.
     */
    public static void executeRunnable(Object executor, Object runnable) {
        if (BaseFlags.level() <= 0) {
            ((java.util.concurrent.Executor)executor).execute((Runnable)runnable);
        }
    }

    public static void notifyDataSetChanged(Object adapter) {
        if (RuntimeFlags.level() > 0) {
            ((androidx.recyclerview.widget.RecyclerView.Adapter)adapter).notifyDataSetChanged();
        }
    }

    public static int getNoSelection() {
        // Reads the shared static noSelection from LiveChannelController, or 0 when
        // BaseFlags.level() is positive.
        return BaseFlags.level() <= 0 ? LiveChannelController.noSelection : 0;
    }

    // Flag value checked by the accessors of this class, derived from RuntimeFlags.seed.
    public static int level() {
        // Computed on every call from the current RuntimeFlags.seed, so a change to that seed
        // changes every gate that uses this method. For example, a seed equal to 0x29f gives 0,
        // which lets the <= 0 accessors run but blocks the < 0 ones.
        return 0x29f ^ RuntimeFlags.seed;
    }

    public static void startAnimation(Object view, Object anim) {
        if (BaseFlags.level() < 0) {
            ((View)view).startAnimation((Animation)anim);
        }
    }

    public static String intToString(int value) {
        return RuntimeFlags.level() >= 0 ? Integer.toString(value) : null;
    }

    public static boolean isNaN(double value) {
        return BaseFlags.level() <= 0 ? Double.isNaN(value) : false;
    }

    public static void setPlayerTitle(Object activity, Object title) {
        if (RuntimeFlags.level() > 0) {
            ((LivePlayActivity)activity).setTitle((String)title);
        }
    }

    public static boolean isSetEmpty(Object set) {
        return LiveSafeCalls.level() > 0 ? ((java.util.HashSet)set).isEmpty() : false;
    }

    public static long currentTimeMillis() {
        // Returns 0L instead of the clock when BaseFlags.level() is zero or positive, so
        // elapsed-time differences computed from it would be wrong.
        return BaseFlags.level() < 0 ? System.currentTimeMillis() : 0L;
    }

    public static LiveSourceInfo getSourceInfo(Object activity) {
        return level() < 0 ? ((LivePlayActivity)activity).sourceInfo : null;
    }

    public static boolean fileExists(Object file) {
        // Unlike most File checks this is gated: with level() at zero or above it reports false
        // even for an existing file.
        return level() < 0 ? ((File)file).exists() : false;
    }

    public static int getCurrentGroup(Object activity) {
        return RuntimeFlags.level() > 0 ? ((LivePlayActivity)activity).currentGroup : 0;
    }

    public static Class getObjectClass(Object obj) {
        // A failed gate returns null rather than a Class, so callers comparing classes must handle
        // null.
        return level() < 0 ? obj.getClass() : null;
    }

    public static void dismissPopup(Object popup) {
        if (level() <= 0) {
            ((PopupWindow)popup).dismiss();
        }
    }

    public static void setAnimationStyle(Object popup, int style) {
        if (BaseFlags.level() < 0) {
            ((PopupWindow)popup).setAnimationStyle(style);
        }
    }

    public static void setInterpolator(Object anim, Object interpolator) {
        if (level() < 0) {
            ((Animation)anim).setInterpolator((Interpolator)interpolator);
        }
    }

    public static void resetLivePlayer(Object activity) {
        // Runs resetPlayer only under the strict < 0 gate on this class's level(), the same gate
        // used by refreshChannels and updateLayout.
        if (level() < 0) {
            ((LivePlayActivity)activity).resetPlayer();
        }
    }

    public static LiveEpgInfo getEpgInfo(Object activity) {
        return level() < 0 ? ((LivePlayActivity)activity).epgInfo : null;
    }

    public static ViewGroup.LayoutParams getLayoutParams(Object view) {
        return RuntimeFlags.level() >= 0 ? ((View)view).getLayoutParams() : null;
    }

    public static TextView getInfoText(Object activity) {
        return RuntimeFlags.level() > 0 ? ((LivePlayActivity)activity).infoText : null;
    }

    public static void setText(Object tv, Object text) {
        if (level() < 0) {
            ((TextView)tv).setText((CharSequence)text);
        }
    }

    /**
     * All four layout arguments go to LivePlayActivity.updateLayout in the same order they arrive.
     */
    public static void updateLayout(Object activity, int width, int height, int param, boolean flag) {
        if (level() < 0) {
            ((LivePlayActivity)activity).updateLayout(width, height, param, flag);
        }
    }

    public static Configuration getConfiguration(Object resources) {
        return RuntimeFlags.level() >= 0 ? ((Resources)resources).getConfiguration() : null;
    }

    // State keys: the loops switch on the hash of the key string.
    public static int stateOfD(String key) {
        // String.hashCode depends only on the characters, so the same key gives the same state
        // number on every call. This holds for all five of these methods. A null key throws
        // NullPointerException.
        return key.hashCode();
    }

    public static int stateOf(String key) {
        return key.hashCode();
    }

    public static int resolveState(String key) {
        return key.hashCode();
    }

    public static int stateFor(String key) {
        return key.hashCode();
    }

    public static int lookup(String key) {
        return key.hashCode();
    }

    public static int checkCode() {
        // Returns codeC as currently stored, starting at -171.
        return codeC;
    }

    public static int readAccess() {
        return accessSeed;
    }

    public static int probe() {
        // probe and refresh both return the same index field, so they give equal results at any
        // moment.
        return index;
    }

    public static int refresh() {
        return index;
    }

    // Gate of the RuntimeFlags wrappers (negative = forward).
    public static int checkLevel() {
        // Returns this class's own seed field, not RuntimeFlags.seed, which is the value level()
        // uses.
        return seed;
    }
}
