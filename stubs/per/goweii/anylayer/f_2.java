package per.goweii.anylayer;

import android.view.View;

/**
 * Stands in for AnyLayer's {@code Layer} (per.goweii.anylayer, not served), under the shortened name the code uses:
 * {@code l0()} shows the layer, {@code p()} dismisses it, {@code w(id)} finds a view in its content.
 * The working layer is {@link per.goweii.anylayer.dialog.a_2}.
 */
public abstract class f_2 {

    /** A click on one of the views registered with {@code J}/{@code K}. */
    public interface OnClickListener {
        void onClick(f_2 layer, View view);
    }

    /** Called with the layer once its content view exists. */
    public interface OnBindListener {
        void onBind(f_2 layer);
    }

    public abstract void l0();

    public abstract void p();

    public abstract <V extends View> V w(int id);
}
