/*
 * Draws a square ring with an arc that fills clockwise from the top, driven by a ValueAnimator on
 * an internal 0 to 1000 scale. startCountdown runs the arc over a given duration while the centre
 * shows the remaining seconds. Alternatively, setMaxValue followed by setProgress animates the arc
 * to one step of a discrete range and hides the text. Both modes share progressValue, the animator
 * field and the finish listener, which CountdownFinishTask or ProgressFinishTask call on the main
 * thread once the value reaches 1000.
 */
package com.cc.module_tools.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.databinding.BindingAdapter;

import com.cc.module_tools.R;

public class CountDownProgressBar extends View {

    /**
     * Fixed resolution of the arc, so a progressValue of 250 sweeps 360 * 250 / 1000 = 90 degrees.
     */
    private final int maxProgress = 1000;// 进度条进度总量
    /**
     * Set once by setProgress and never cleared, after which drawCenterText draws nothing.
     */
    private boolean progressSet;

    /**
     * Package-level accessor so the finish tasks can read the listener at the moment they run.
     */
    static OnFinishListener getFinishListener(CountDownProgressBar bar) {
        return bar.finishListener;
    }

    /**
     * The added 0.5 rounds when the caller casts to int: at density 3, 6dp gives 18.5, which
     * becomes 18.
     */
    public static float dpToPx(float dp) {
        return (Resources.getSystem().getDisplayMetrics().density * dp) + 0.5f;
    }

    public static int pxToDp(int px) {
        return (int) ((px / Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    private int duration;// 进度条总时长
    private int centerTextSize; // 中央文本大小
    private int centerTextColor = Color.WHITE;// 中央文本颜色
    private int firstColor;// 圆环第一种颜色
    private int circleWidth;// 圆环宽度
    private Paint arcPaint;// 圆弧的画笔
    private Paint textPaint;// 文字的画笔
    private ValueAnimator animator;// 动画

    private int progressValue;// 当前进度
    private float sweepAngle;// 圆弧扫过的角度
    private OnFinishListener finishListener;
    private boolean showGradient = false;
    private int secondColor;
    private Bitmap bitmap = null;
    private int[] gradientColors = new int[]{Color.parseColor("#FE4577"), Color.parseColor("#FE4577"),
            Color.parseColor("#FE4577")};

    /**
     * maxValue, lastProgress and progressStep are used only by setProgress; with the default
     * maxValue of 0, setProgress(0) fills the whole ring.
     */
    private int maxValue = 0;
    private int lastProgress = 0;
    private float progressStep = 0;

    public CountDownProgressBar(Context context) {
        this(context, null);
    }

    public CountDownProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.CountDownProgressBar, defStyleAttr, 0);
        // Only attributes actually present in XML are visited, so a missing attribute leaves its
        // field at the Java default, for example circleWidth 0 or firstColor 0.
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.CountDownProgressBar_countDown_firstColor) {// 获取颜色
                firstColor = typedArray.getColor(attr, Color.WHITE);
            } else if (attr == R.styleable.CountDownProgressBar_countDown_secondColor) {// 获取第二种颜色
                secondColor = typedArray.getColor(attr, Color.WHITE);
            } else if (attr == R.styleable.CountDownProgressBar_countDown_centerTextSize) {// 获取文本尺寸
                centerTextSize = typedArray.getDimensionPixelSize(attr, (int) dpToPx(40));
            } else if (attr == R.styleable.CountDownProgressBar_countDown_circleWidth) {// 获取圆环宽度
                circleWidth = typedArray.getDimensionPixelSize(attr, (int) dpToPx(6));
            } else if (attr == R.styleable.CountDownProgressBar_countDown_centerTextColor) {
                centerTextColor = typedArray.getColor(attr, Color.BLUE);
            } else if (attr == R.styleable.CountDownProgressBar_countDown_isShowGradient) {
                showGradient = typedArray.getBoolean(attr, false);
            }
        }
        typedArray.recycle();

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);
        // The stroke width is fixed here from the XML value; only setCircleWidth changes it later.
        arcPaint.setStrokeWidth(circleWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
    }

    private void drawProgressArc(Canvas canvas, int centerX, int radius) {
        // The shader is cleared first so the background circle is painted in plain firstColor even
        // when the gradient is on.
        arcPaint.setShader(null);
        arcPaint.setColor(firstColor);
        arcPaint.setStyle(Paint.Style.STROKE);
        // centerX is used for both coordinates because onMeasure always makes the view square.
        canvas.drawCircle(centerX, centerX, radius, arcPaint);

        RectF rectFContent = new RectF(centerX - radius, centerX - radius, centerX + radius, centerX + radius);
        if (showGradient) {
            LinearGradient linearGradient = new LinearGradient(circleWidth, circleWidth,
                    getMeasuredWidth() - circleWidth, getMeasuredHeight() - circleWidth,
                    gradientColors, null, Shader.TileMode.MIRROR);
            // With a shader set, it overrides the secondColor set below. LinearGradient needs at
            // least two colours in gradientColors.
            arcPaint.setShader(linearGradient);
        }

        arcPaint.setShadowLayer(10, 10, 10, Color.TRANSPARENT);
        arcPaint.setColor(secondColor);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        sweepAngle = (360 * 1.0f * progressValue / maxProgress);
        // A start angle of -90 places the start of the arc at twelve o'clock, with positive sweep
        // going clockwise.
        canvas.drawArc(rectFContent, -90, sweepAngle, false, arcPaint);
    }


    private void drawCenterText(Canvas canvas, int centerX) {
        if (progressSet) return;
        String progressText;
        // Integer arithmetic with whole seconds first: for a duration of 5000 and a progressValue
        // of 300, this gives 5 * 700 / 1000 = 3.
        int remainingTime = duration / 1000 * (maxProgress - progressValue) / maxProgress;
        if (maxProgress == progressValue) {
            textPaint.setTextSize(centerTextSize);
            progressText = "end";
        } else {
            // Rounds the truncated value up except at the very start. So 3 shows as 4s, while
            // progressValue 0 gives 5, which is not below 5 and shows 5s.
            int remainingSeconds = remainingTime < duration / 1000 ? remainingTime + 1 : remainingTime;
            progressText = remainingSeconds + "s";
            // The seconds text is drawn a third larger than the "end" text.
            textPaint.setTextSize(centerTextSize + centerTextSize / 3);
        }

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(centerTextColor);
        textPaint.setStrokeWidth(0);

        Rect rect = new Rect();
        textPaint.getTextBounds(progressText, 0, progressText.length(), rect);
        Paint.FontMetricsInt metricsInt = textPaint.getFontMetricsInt();
        // Moves the baseline so the midpoint between the font's top and bottom sits on centerX,
        // centring the text vertically.
        int baseline = centerX + (metricsInt.bottom - metricsInt.top) / 2 - metricsInt.bottom;
        canvas.drawText(progressText, centerX, baseline, textPaint);
    }

    private void onCountdownUpdate(ValueAnimator animator) {
        progressValue = (int) animator.getAnimatedValue();
        invalidate();
        if (maxProgress == progressValue) {
            if (finishListener != null) {
                // Posted rather than called directly, so the listener runs after this update frame
                // on the main thread.
                new Handler(Looper.getMainLooper()).post(new CountdownFinishTask(this));
            }
        }
    }

    /**
     * 重新启动动画
     */
    public void resume() {
        if (animator != null) {
            // After cancel, ValueAnimator.start begins again from the start of its range, so this
            // replays the animation rather than continuing from the paused value.
            animator.start();
        }
    }

    /**
     * 暂停动画
     */
    public void pause() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * 重新开始
     */
    public void restart() {
        // Cancel first so no pending update overwrites the zero set by resetProgress before the
        // new run starts.
        pause();
        resetProgress();
        resume();
    }

    /**
     * 开始动画
     */
    public void startCountdown(int duration, OnFinishListener finishListener) {
        this.finishListener = finishListener;
        this.duration = duration;

        // An existing animator, whichever method built it, keeps its range and listener; only its
        // duration is replaced below.
        if (animator != null) {
            animator.cancel();
        } else {
            animator = ValueAnimator.ofInt(0, maxProgress);
            animator.addUpdateListener(animation -> onCountdownUpdate(animation));
            animator.setInterpolator(new LinearInterpolator());
        }

        animator.setDuration(duration);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops animation updates and finish callbacks once the view leaves the window.
        pause();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2;
        // Pulls the radius in by half the stroke so the ring fits inside the view: width 200 and
        // stroke 20 give radius 90, with the outer edge at 100.
        int radius = centerX - circleWidth / 2;// 计算半径

        // 绘制圆环
        drawProgressArc(canvas, centerX, radius);
        // 绘制中央文本
        drawCenterText(canvas, centerX);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Ignores the measure mode and takes the smaller of the spec sizes and screen sizes. For
        // example, a 600x400 spec on a wider screen gives a 400x400 view.
        int minWidth = Math.min(screenWidth, width);
        int minHeight = Math.min(screenHeight, height);
        setMeasuredDimension(Math.min(minWidth, minHeight), Math.min(minWidth, minHeight));
    }

    public void resetProgress() {
        progressValue = 0;
        invalidate();
    }

    /**
     * 设置圆圈的宽度
     *
     * @param width 单位dp
     */
    public void setCircleWidth(int width) {
        // Converts dp to pixels with the current display density, unlike the XML attribute, which
        // arrives already in pixels.
        circleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width,
                getResources().getDisplayMetrics());
        arcPaint.setStrokeWidth(circleWidth);
        invalidate();
    }

    /**
     * 渐变色颜色数组
     */
    public void setColorArray(int[] colors) {
        // The array is kept by reference and read only while showGradient is true.
        this.gradientColors = colors;
        invalidate();
    }

    /**
     * 设置圆周颜色--背景灰环颜色
     */
    public void setFirstColor(int firstColor) {
        this.firstColor = firstColor;
        // drawProgressArc sets the paint colour itself on every draw, so the stored field is what
        // takes effect.
        arcPaint.setColor(firstColor);
        invalidate();
    }

    /**
     * 设置进度最大值--只能在progress前设置
     */
    public void setMaxValue(int maxValue) {
        // Splits the 1000-unit scale into maxValue + 1 steps. With maxValue 4, each step is 200
        // units, so progress 2 maps to 400.
        progressStep = maxProgress * 1.0f / (maxValue + 1);
        this.maxValue = maxValue;
    }

    /**
     * 设置监听
     *
     * @param finishListener 完成监听
     */
    public void setOnFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * 设置当前进度
     */
    public void setProgress(int progressValue) {
        progressSet = true;
        // Replaces any running animator, including a countdown one, with a 200 ms move from the
        // previous target.
        if (animator != null) animator.cancel();
        int start = lastProgress;
        int end;
        // The top value is forced to a full ring. Otherwise, with maxValue 4, progress 4 would
        // stop at 800 instead of 1000.
        if (progressValue == maxValue) {
            end = maxProgress;
        } else {
            end = (int) (progressValue * 1.0f * progressStep);
        }
        animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(this::onProgressUpdate);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(200);
        animator.start();
        // Stores the unforced scaled value, so after progress 4 of 4 the next animation starts
        // from 800, not 1000.
        lastProgress = (int) (progressValue * 1.0f * progressStep);
    }

    public void setSecondColor(int secondColor) {
        this.secondColor = secondColor;
        arcPaint.setColor(secondColor);
        invalidate();
    }

    private void onProgressUpdate(ValueAnimator animation) {
        progressValue = (int) animation.getAnimatedValue();
        invalidate();
        // Same finish rule as the countdown path; in setProgress mode it fires only when progress
        // equals maxValue.
        if (maxProgress == progressValue) {
            if (finishListener != null) {
                new Handler(Looper.getMainLooper()).post(new ProgressFinishTask(this));
            }
        }
    }

    /**
     * Data binding entry point for the "progress" attribute; it depends on "progressMax" having
     * already set the step size.
     */
    @BindingAdapter(requireAll = false, value = {"progress"})
    public static void bindProgress(CountDownProgressBar view, int progress) {
        view.setProgress(progress);
    }

    @BindingAdapter(requireAll = false, value = {"progressMax"})
    public static void bindMaxProgress(CountDownProgressBar view, int maxProgress) {
        view.setMaxValue(maxProgress);
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
