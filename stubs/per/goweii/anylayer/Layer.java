package per.goweii.anylayer;

import android.view.View;

/**
 * Stands in for AnyLayer's {@code Layer} (per.goweii.anylayer, not served): {@code show()} shows the layer,
 * {@code dismiss()} dismisses it, {@code getView(id)} finds a view in its content.
 * The working layer is {@link per.goweii.anylayer.dialog.DialogLayer}.
 */
public abstract class Layer {

    /** A click on one of the views registered with {@code onClick}/{@code onClickToDismiss}. */
    public interface OnClickListener {
        void onClick(Layer layer, View view);
    }

    /** Called with the layer each time it is shown, its content view made. */
    public interface DataBinder {
        void bindData(Layer layer);
    }

    /** Called with the layer once, when its content view is made. */
    public interface OnInitialize {
        void onInit(Layer layer);
    }

    public abstract void show();

    public abstract void dismiss();

    public abstract <V extends View> V getView(int id);
}
