/*
 * Acts as the Android host for the tests and for StartApp. It resets per-process state, starts
 * activities from intents, advances the main looper, and reads or taps what is on screen. launch
 * calls installProviders and then start. start records each activity in the shared started list,
 * which owner checks to tell whether a window belongs to a finishing activity. windows, texts,
 * findByText and tap all read the window manager's root views by reflection, so they see dialogs
 * as well as activity windows. All of this state is static and shared across calls.
 */
package com.cc.module_main.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of a run, as Android does it: start the launcher activity the manifest names, hand the
 * system splash over to the app when it is ready, start the activities the app asks for, and read what the
 * windows show.
 */
public final class AppHost {
    /**
     * Holds the activities started since the last launch, in start order; launch clears it, and
     * owner matches window roots against it before anything else.
     */
    private static final List<Activity> started = new ArrayList<>();

    private AppHost() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Creates the content providers the manifest declares (Android creates them as the process starts). */
    public static void installProviders() throws Exception {
        // The device's ANDROID_ID, a 64-bit number in hex that Android sets up (Robolectric leaves it null).
        android.provider.Settings.Secure.putString(app().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID,
                String.format("%016x", new java.util.Random().nextLong()));
        // A new process: Robolectric keeps one class loader for the test run, so the per-process records of
        // androidx.startup and the app's activity lists are reset here.
        Field startup = androidx.startup.AppInitializer.class.getDeclaredField("sInstance");
        startup.setAccessible(true);
        startup.set(null, null);
        com.cc.module_frame.exts.ActivityExtsKt.activityList().clear();
        Field stack = com.cc.module_tools.ActivityStack.class.getDeclaredField("activities");
        stack.setAccessible(true);
        // The static list is cleared only when it exists, since it can still be null at this
        // point.
        if (stack.get(null) != null) {
            ((java.util.Collection<?>) stack.get(null)).clear();
        }
        Field stack2 = com.cc.module_tools.ActivityStack2.class.getDeclaredField("activities");
        stack2.setAccessible(true);
        ((java.util.Collection<?>) stack2.get(com.cc.module_tools.ActivityStack2.INSTANCE)).clear();
        android.content.pm.PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS | android.content.pm.PackageManager.GET_META_DATA);
        // When the manifest declares no providers the array is null rather than empty, so there is
        // nothing to create.
        if (info.providers == null) {
            return;
        }
        for (android.content.pm.ProviderInfo provider : info.providers) {
            // Each provider is built from the manifest's ProviderInfo, and create runs its
            // onCreate now, before any activity, as at process start.
            Robolectric.buildContentProvider(
                    Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
        }
    }

    /** Starts the manifest's MAIN/LAUNCHER activity (after the manifest's content providers). */
    public static Activity launch() throws Exception {
        installProviders();
        // Clearing the list after the providers are installed leaves only this launch's
        // activities.
        started.clear();
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's explicit component, so an intent without a component
        // cannot be started here; followStarted filters those out.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible; idle(0) then runs whatever the
        // activity posted, without moving the clock.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        started.add(activity);
        idle(0);
        return activity;
    }

    /** Starts the activity the app asked for last, if any. */
    public static Activity followStarted() throws ClassNotFoundException {
        Intent next = shadowOf(app()).getNextStartedActivity();
        // Returns null when the app started nothing, or when the recorded start names no
        // component.
        return next == null || next.getComponent() == null ? null : start(next);
    }

    /** Runs the main looper until the condition holds (answers from a server arrive on other threads). */
    public static boolean idleUntil(java.util.function.BooleanSupplier condition, long timeoutMillis) throws Exception {
        // Wall-clock time is used, not looper time, because replies arrive on real threads. Each
        // round advances the looper by 10 ms and then sleeps 20 ms, so a 1000 ms timeout allows at
        // most 50 rounds.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            idle(10);
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        // One last check after the deadline counts a condition that came true during the final
        // sleep.
        return condition.getAsBoolean();
    }

    /** Runs the main looper for the given time (animations, delayed posts). */
    public static void idle(long millis) {
        // idleFor moves the looper clock forward and runs the tasks that fall due; the second idle
        // runs anything those tasks posted for the new current time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * What the system does when the app's first frame is ready: it hands the splash-screen view to the
     * activity's exit-animation listener (android.window.SplashScreen). Needs the ShadowHostActivity shadow.
     */
    public static void handOverSplash(Activity activity) {
        // Without the ShadowHostActivity shadow, or when the app set no exit listener, there is
        // nothing to hand over and the call just returns.
        Object splash = activity.getSplashScreen();
        if (!(splash instanceof ShadowHostActivity.HostSplashScreen)
                || ((ShadowHostActivity.HostSplashScreen) splash).listener() == null) {
            return;
        }
        // The view is built and added to the decor view first, so the listener receives a view
        // that is already attached to the window.
        android.window.SplashScreenView view = new android.window.SplashScreenView.Builder(activity).build();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view);
        ((ShadowHostActivity.HostSplashScreen) splash).listener().onSplashScreenExit(view);
        // A second of looper time lets the exit animation, and any dialog it leads to, settle.
        idle(1000);
    }

    /** The root views of the windows on screen: activities and dialogs, without those of finished activities. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() throws Exception {
        // WindowManagerGlobal is hidden API reached by reflection; its mViews lists every root
        // view added to a window, dialogs included.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> out = new ArrayList<>();
        for (View root : (List<View>) views.get(instance)) {
            Activity owner = owner(root);
            // Roots with no owner found are kept, such as windows whose context chain holds no
            // activity.
            if (owner == null || !owner.isFinishing()) {
                out.add(root);
            }
        }
        return out;
    }

    private static Activity owner(View root) {
        for (Activity activity : started) {
            // Decor views are matched against the started activities first; peekDecorView never
            // creates a decor view.
            if (activity.getWindow() != null && activity.getWindow().peekDecorView() == root) {
                return activity;
            }
        }
        Context context = root.getContext();
        // Otherwise the view's context chain is unwrapped until an Activity turns up, which
        // catches dialogs built on an activity context.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The texts of the shown text views of every window, in window and layout order. */
    public static List<String> texts() throws Exception {
        List<String> out = new ArrayList<>();
        for (View root : windows()) {
            collect(root, out);
        }
        return out;
    }

    public static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out of the list.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Taps the shown text as a finger would: the click goes to the text's view, or the nearest clickable
     * view around it. False when no view shows the text.
     */
    public static boolean tap(String text) throws Exception {
        View view = findByText(text);
        // Climbs from the matching view to the first clickable ancestor. If none is clickable, it
        // stops at the topmost view and clicks that.
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view == null) {
            return false;
        }
        view.performClick();
        return true;
    }

    /** The shown view whose text is exactly this (the last window first: dialogs lie above). */
    public static View findByText(String text) throws Exception {
        List<View> roots = windows();
        // Searching from the last window lets a dialog's button win over the same text in the
        // activity beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters, so spanned text matches too, but only when the whole
        // text is equal; a partial match does not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
