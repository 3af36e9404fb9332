package per.goweii.anylayer.dialog;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * Stands in for AnyLayer's {@code BackdropBlurView} (not served): a frame with rounded corners over an overlay
 * colour. The blur of what lies behind is not drawn (Android gives a view no backdrop blur); the overlay colour
 * covers the backdrop instead. {@code setSimpleSize} and {@code setBlurRadius} are kept for that blur.
 */
public class BackdropBlurView extends FrameLayout {
    private final GradientDrawable overlay = new GradientDrawable();
    private float cornerRadius;
    private float simpleSize = 1f;
    private float blurRadius;

    public BackdropBlurView(Context context) {
        super(context);
        setBackground(overlay);
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
    }

    public void setSimpleSize(float simpleSize) {
        this.simpleSize = simpleSize;
    }

    public void setBlurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
    }

    public void setOverlayColor(int color) {
        overlay.setColor(color);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        overlay.setCornerRadius(radius);
        invalidateOutline();
    }
}
