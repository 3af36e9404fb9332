/*
 * Starts the app for a look at its screens rather than to assert anything. It starts StandInServer
 * on the port that kcb.server names, launches through AppHost, hands the splash over, and prints
 * every shown text after each step. Taps come from start.taps in order, and a tap that finds no
 * matching text ends the run. Any activity the app asks for after a tap is started, so the next
 * tap acts on that activity.
 */
package com.cc.module_main.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * Starts the app in Robolectric as Android would (the manifest's Application and launcher activity, the
 * system splash handed over) against the stand-in server and prints what is on screen. -Dstart.taps="同意" taps views by their text,
 * one after the other (comma-separated), printing the screen after each and following any activity the
 * app starts. Run: mvn -q -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Not part of the test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowHostActivity.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // the app's backend: the stand-in server on the loopback port that kcb.server names
        String server = System.getProperty("kcb.server");
        StandInServer.start(Integer.parseInt(server.substring(server.lastIndexOf(':') + 1)), new File("stubs/server/data"));
        print("stand-in server on " + server);
        Activity activity = AppHost.launch();
        print("launched " + activity.getClass().getName() + " (system splash on screen)");
        AppHost.handOverSplash(activity);
        print("splash handed over");
        String taps = System.getProperty("start.taps", "");
        // An empty property splits into one empty string, which the isEmpty check skips, so no
        // taps run.
        for (String tap : taps.split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            if (!AppHost.tap(tap)) {
                print("no view shows \"" + tap + "\"");
                break;
            }
            AppHost.idle(1000);
            // Only the next recorded start is followed, one for each tap.
            Intent asked = shadowOf(AppHost.app()).getNextStartedActivity();
            String step = "tapped \"" + tap + "\"";
            if (asked != null && asked.getComponent() != null) {
                try {
                    step += ", started " + AppHost.start(asked).getClass().getName();
                } catch (ClassNotFoundException e) {
                    // An intent naming a class that is not on the test classpath is reported
                    // instead of failing the run.
                    step += ", asked for " + asked.getComponent().getClassName() + " (not in the build)";
                }
            }
            print(step);
        }
    }

    private static void print(String step) throws Exception {
        StringBuilder out = new StringBuilder("== ").append(step).append('\n');
        for (String text : AppHost.texts()) {
            // Newlines become spaces so each text prints on one line.
            out.append("   ").append(text.replace('\n', ' ')).append('\n');
        }
        System.out.print(out);
    }
}
