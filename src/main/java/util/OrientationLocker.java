/*
 * Pins an activity to its current screen orientation and later lets it rotate freely again.
 * lockOrientation reads the configuration orientation and picks the normal or reverse variant from
 * the display rotation. It then applies that variant and records it in a static map keyed by the
 * activity's hashCode. unlockOrientation consults that map and resets the request to unspecified.
 * Both methods are synchronized on the class, so the map is only touched under that lock, and
 * unlock does nothing for an activity that has no recorded entry.
 */
package util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.cc.module_tools.utils.DensityUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 屏幕方向锁定工具类
 */
public final class OrientationLocker {

    /**
     * 保存每个Activity锁定的方向
     */
    private static final Map<Integer, Integer> savedOrientations = new HashMap<>();

    private OrientationLocker() {
    }

    /**
     * 获取 Activity 实例的标识，保证每个Activity独立
     */
    private static int getActivityKey(@NonNull Activity activity) {
        // A map entry is found again only when unlock receives an object whose hashCode matches
        // the one that was locked.
        return activity.hashCode();
    }

    /**
     * 判断当前屏幕是否处于反向旋转（180 或 270 度）
     */
    private static boolean isReverseLandscape(@NonNull Activity activity) {
        Display display;
        // When DensityUtils.isAndroid11() is true the display is read from the activity; otherwise
        // it comes from the window manager's default display, and a missing window manager leaves
        // it null.
        if (DensityUtils.isAndroid11()) {
            display = activity.getDisplay();
        } else {
            WindowManager wm = activity.getWindowManager();
            display = wm != null ? wm.getDefaultDisplay() : null;
        }

        // With no display the rotation is unknown, so the caller falls back to the normal,
        // non-reverse variant.
        if (display == null) return false;

        int rotation = display.getRotation();

        // For example, a landscape screen at ROTATION_270 locks to REVERSE_LANDSCAPE, while one at
        // ROTATION_90 locks to LANDSCAPE.
        return rotation == Surface.ROTATION_180
                || rotation == Surface.ROTATION_270;
    }

    /**
     * 锁定当前屏幕方向
     */
    public static synchronized void lockOrientation(@NonNull Activity activity) {

        // 如果已被设置，则直接返回
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {

            // Any orientation other than unspecified, whether set here or elsewhere, makes the
            // call a no-op: nothing is applied and the map is left as it was.
            return;
        }

        // 这段代码可能会抛出 IllegalStateException 异常，尝试捕获并记录
        try {

            // Only landscape and portrait are handled; any other configuration value falls through
            // the switch and leaves the activity unlocked and unrecorded.
            switch (activity.getResources().getConfiguration().orientation) {

                case Configuration.ORIENTATION_LANDSCAPE:
                    // 横屏锁定
                    // 如果当前是反向横屏。强制为反向横屏，否则强制为正向横屏
                    int landOrientation = isReverseLandscape(activity) ?
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

                    activity.setRequestedOrientation(landOrientation);

                    // The map is written only after setRequestedOrientation returns, so an
                    // IllegalStateException from that call leaves no entry behind.
                    savedOrientations.put(getActivityKey(activity), landOrientation);
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    // 竖屏锁定
                    // 如果当前是反向竖屏。强制为反向竖屏，否则强制为正向竖屏
                    int portraitOrientation = isReverseLandscape(activity) ?
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

                    activity.setRequestedOrientation(portraitOrientation);

                    savedOrientations.put(getActivityKey(activity), portraitOrientation);
                    break;
            }

        } catch (IllegalStateException e) {

            // The exception is printed and swallowed, so a caller cannot tell a failed lock from a
            // successful one.
            e.printStackTrace();
        }
    }

    /**
     * 解锁当前屏幕方向
     */
    public static synchronized void unlockOrientation(@NonNull Activity activity) {

        // 如果当前已是自由旋转，则不需要解锁
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {

            return;
        }

        // The entry is read but not removed, so it stays in the map after unlocking until a later
        // lock overwrites it.
        Integer savedOrientation = savedOrientations.get(getActivityKey(activity));

        // An activity whose orientation was set by other code rather than by lockOrientation has
        // no entry and keeps that orientation.
        if (savedOrientation == null) {

            // 如果没有锁定记录，则不需要恢复方向
            return;
        }

        if (savedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {

            // 释放自由旋转限制
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
