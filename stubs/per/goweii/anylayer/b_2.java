package per.goweii.anylayer;

import android.app.Activity;
import android.content.Context;

import com.cc.module_tools.ActivityStack;

import per.goweii.anylayer.dialog.a_2;

/**
 * Stands in for AnyLayer's {@code AnyLayer} entry point (not served): {@code a()} makes a dialog layer on the
 * activity on top (as the app's ActivityStack tracks it), {@code b(context)} one on the given activity.
 */
public final class b_2 {
    private b_2() {
    }

    public static a_2 a() {
        Activity top = ActivityStack.getInstance().getTopActivity();
        if (top == null) {
            throw new IllegalStateException("no activity to show the dialog on");
        }
        return new a_2(top);
    }

    public static a_2 b(Context context) {
        return new a_2(context);
    }
}
