/*
 * Declares the Fragment-style methods a permission host must provide: its activity typed as A, its
 * arguments, its retain and attach state, and a call to request permissions.
 */
package permission;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import fragment.FragmentMethods;

/**
 * 用于代理一些 Fragment 不能与 Activity 独立运行需要做协同工作的方法
 */
public interface FragmentProxy<A extends Activity> extends FragmentMethods {

    A getActivity();

    void setArguments(Bundle bundle);

    Bundle getArguments();

    void setRetainInstance(boolean retain);

    boolean isAdded();

    boolean isRemoving();

    /**
     * requestCode is annotated to 1..65535, the same range UniqueRandomIds.nextUniqueValue is
     * annotated to return.
     */
    void requestPermissions(@NonNull String[] permissions, @IntRange(from = 1, to = 65535) int requestCode);
}
