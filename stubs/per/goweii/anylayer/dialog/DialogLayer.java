package per.goweii.anylayer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.Layer;

/**
 * Stands in for AnyLayer's {@code DialogLayer} (not served). It is a full-screen Android {@link Dialog} whose root
 * paints the backdrop (dim or colour) and holds the content at the chosen gravity. Members, as the callers use them:
 * {@code contentView(layoutId | view)}; {@code backgroundDimDefault()}; {@code backgroundDimAmount(amount)};
 * {@code backgroundColorInt(color)}; {@code backgroundBlurPercent(percent)} (window blur, API 31+);
 * {@code gravity(gravity)}; {@code animStyle(style)} enter animation; {@code cancelableOnTouchOutside(b)};
 * {@code cancelableOnClickKeyBack(b)}; {@code compatSoftInput(b)} resize for the soft keyboard;
 * {@code avoidStatusBar(b)}; {@code swipeDismiss(direction)} swipe in that direction dismisses (8 = down);
 * {@code onClick(listener, ids)}; {@code onClickToDismiss(listener, ids)} click then dismiss;
 * {@code onClickToDismiss(ids)} dismiss on click; {@code onInitialize(listener)} once when the content is created;
 * {@code bindData(binder)} each time it is shown.
 */
public class DialogLayer extends Layer {

    /** The enter animation. */
    public enum AnimStyle {
        ZOOM, BOTTOM
    }

    public static final float DEFAULT_DIM = 0.6f;
    public static final int SWIPE_BOTTOM = 8;

    private final Context context;
    private int layoutId;
    private View contentView;
    private int gravity = Gravity.CENTER;
    private AnimStyle animStyle;
    private long animDuration = 220L;
    private int backgroundColor = Color.TRANSPARENT;
    private float blurPercent;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnBack = true;
    private boolean compatSoftInput;
    private boolean avoidStatusBar;
    private int swipeDirection;

    private final List<Object[]> clicks = new ArrayList<>();
    private final List<OnInitialize> initListeners = new ArrayList<>();
    private final List<DataBinder> bindListeners = new ArrayList<>();
    private final List<Runnable> afterShow = new ArrayList<>();
    private final List<Runnable> beforeDismiss = new ArrayList<>();
    private final List<Runnable> onDismiss = new ArrayList<>();

    private Dialog dialog;
    private FrameLayout root;

    public DialogLayer(Context context) {
        this.context = context;
    }

    public DialogLayer contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public DialogLayer contentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public DialogLayer backgroundDimDefault() {
        return backgroundDimAmount(DEFAULT_DIM);
    }

    public DialogLayer backgroundDimAmount(float dimAmount) {
        backgroundColor = Color.argb(Math.round(dimAmount * 255), 0, 0, 0);
        return this;
    }

    public DialogLayer backgroundColorInt(int color) {
        backgroundColor = color;
        return this;
    }

    public DialogLayer backgroundBlurPercent(float percent) {
        blurPercent = percent;
        return this;
    }

    public DialogLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogLayer animStyle(AnimStyle animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /** The length of the enter animation, in milliseconds. */
    public DialogLayer setAnimDuration(long duration) {
        animDuration = duration;
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnBack = cancelable;
        return this;
    }

    public DialogLayer compatSoftInput(boolean compat) {
        compatSoftInput = compat;
        return this;
    }

    public DialogLayer avoidStatusBar(boolean avoid) {
        avoidStatusBar = avoid;
        return this;
    }

    public DialogLayer swipeDismiss(int direction) {
        swipeDirection = direction;
        return this;
    }

    public DialogLayer onClick(OnClickListener listener, int... ids) {
        clicks.add(new Object[]{listener, ids, false});
        return this;
    }

    public DialogLayer onClickToDismiss(OnClickListener listener, int... ids) {
        clicks.add(new Object[]{listener, ids, true});
        return this;
    }

    public DialogLayer onClickToDismiss(int... ids) {
        return onClickToDismiss(null, ids);
    }

    public DialogLayer onInitialize(OnInitialize listener) {
        initListeners.add(listener);
        return this;
    }

    public DialogLayer bindData(DataBinder listener) {
        bindListeners.add(listener);
        return this;
    }

    public DialogLayer addOnAfterShow(Runnable r) {
        afterShow.add(r);
        return this;
    }

    public DialogLayer addOnBeforeDismiss(Runnable r) {
        beforeDismiss.add(r);
        return this;
    }

    public DialogLayer addOnDismiss(Runnable r) {
        onDismiss.add(r);
        return this;
    }

    public boolean isShown() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void show() {
        if (isShown()) {
            return;
        }
        if (dialog == null) {
            create();
        }
        for (DataBinder l : bindListeners) {
            l.bindData(this);
        }
        dialog.show();
        animateIn();
        for (Runnable r : afterShow) {
            r.run();
        }
    }

    @Override
    public void dismiss() {
        if (!isShown()) {
            return;
        }
        for (Runnable r : beforeDismiss) {
            r.run();
        }
        // Closes with no exit animation, where AnyLayer plays an out animation before removing the
        // layer.
        dialog.dismiss();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <V extends View> V getView(int id) {
        if (contentView == null) {
            return null;
        }
        return (V) contentView.findViewById(id);
    }

    private void create() {
        // The layer lives in its own Dialog window here; AnyLayer adds its layers to the
        // activity's decor view.
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        root = new FrameLayout(context);
        root.setBackgroundColor(backgroundColor);
        root.setFitsSystemWindows(avoidStatusBar);
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(layoutId, root, false);
        }
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        root.addView(contentView, lp != null ? lp : new FrameLayout.LayoutParams(-2, -2));
        contentView.setClickable(true);
        root.setOnClickListener(v -> {
            if (cancelableOnTouchOutside) {
                dismiss();
            }
        });
        for (Object[] click : clicks) {
            OnClickListener listener = (OnClickListener) click[0];
            boolean dismiss = (Boolean) click[2];
            for (int id : (int[]) click[1]) {
                View v = contentView.findViewById(id);
                if (v == null) {
                    continue;
                }
                v.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onClick(this, view);
                    }
                    if (dismiss) {
                        dismiss();
                    }
                });
            }
        }
        // Only a downward fling dismisses, and the content does not follow the finger; AnyLayer
        // drags the content and handles the other directions too.
        if ((swipeDirection & SWIPE_BOTTOM) != 0) {
            GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (velocityY > Math.abs(velocityX)) {
                        dismiss();
                        return true;
                    }
                    return false;
                }
            });
            contentView.setOnTouchListener((v, event) -> {
                detector.onTouchEvent(event);
                return false;
            });
        }
        dialog.setContentView(root);
        dialog.setCancelable(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && cancelableOnBack) {
                dismiss();
            }
            return true;
        });
        dialog.setOnDismissListener(d -> {
            for (Runnable r : onDismiss) {
                r.run();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (compatSoftInput) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            // Below API 31 no blur is drawn here, where AnyLayer blurs a snapshot of the backdrop
            // on any version.
            if (blurPercent > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                int side = Math.min(context.getResources().getDisplayMetrics().widthPixels,
                        context.getResources().getDisplayMetrics().heightPixels);
                window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                window.getAttributes().setBlurBehindRadius(Math.round(side * blurPercent));
            }
        }
        for (OnInitialize l : initListeners) {
            l.onInit(this);
        }
        // The init listeners may have replaced the content's layout params; the root needs its own kind.
        ViewGroup.LayoutParams after = contentView.getLayoutParams();
        FrameLayout.LayoutParams flp = after instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) after
                : after instanceof ViewGroup.MarginLayoutParams ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) after)
                : new FrameLayout.LayoutParams(after);
        if (flp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            flp.gravity = gravity;
        }
        contentView.setLayoutParams(flp);
    }

    private void animateIn() {
        if (animStyle == null) {
            return;
        }
        View v = contentView;
        if (animStyle == AnimStyle.ZOOM) {
            v.setScaleX(0.8f);
            v.setScaleY(0.8f);
            v.setAlpha(0f);
            v.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(animDuration).start();
        } else {
            v.setTranslationY(context.getResources().getDisplayMetrics().heightPixels / 2f);
            v.animate().translationY(0f).setDuration(animDuration).start();
        }
    }
}
