/*
 * Replaces Robolectric's activity shadow so that getSplashScreen, from API 31, returns one
 * HostSplashScreen per activity, created on the first call. That splash screen keeps whatever exit
 * listener the app sets and exposes it through listener(), which AppHost.handOverSplash reads in
 * order to play the system's part.
 */
package com.cc.module_main.host;

import android.app.Activity;
import android.window.SplashScreen;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric's activity shadow, with a splash screen that keeps the exit-animation listener the app sets,
 * so the host can hand the splash over as the system does (Robolectric's own splash screen drops it).
 */
@Implements(Activity.class)
public class ShadowHostActivity extends ShadowActivity {
    private HostSplashScreen hostSplashScreen;

    @Implementation(minSdk = 31)
    @Override
    protected synchronized Object getSplashScreen() {
        if (hostSplashScreen == null) {
            hostSplashScreen = new HostSplashScreen();
        }
        return hostSplashScreen;
    }

    /** The platform splash screen of one activity: its theme and exit listener. */
    public static final class HostSplashScreen implements SplashScreen {
        private OnExitAnimationListener listener;
        private int themeId;

        @Override
        public void setOnExitAnimationListener(OnExitAnimationListener listener) {
            this.listener = listener;
        }

        @Override
        public void clearOnExitAnimationListener() {
            // Once cleared, listener() returns null and handOverSplash skips the hand-over.
            listener = null;
        }

        @Override
        public void setSplashScreenTheme(int themeId) {
            this.themeId = themeId;
        }

        public OnExitAnimationListener listener() {
            return listener;
        }
    }
}
