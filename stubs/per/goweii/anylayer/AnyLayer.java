package per.goweii.anylayer;

import android.app.Activity;
import android.content.Context;

import com.cc.module_tools.ActivityStack;

import per.goweii.anylayer.dialog.DialogLayer;

/**
 * Stands in for AnyLayer's {@code AnyLayer} entry point (not served): {@code dialog()} makes a dialog layer on the
 * activity on top (as the app's ActivityStack tracks it), {@code dialog(context)} one on the given activity.
 */
public final class AnyLayer {
    private AnyLayer() {
    }

    public static DialogLayer dialog() {
        Activity top = ActivityStack.getInstance().getTopActivity();
        if (top == null) {
            throw new IllegalStateException("no activity to show the dialog on");
        }
        return new DialogLayer(top);
    }

    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }
}
