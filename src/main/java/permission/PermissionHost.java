package permission;

import android.app.Activity;

/**
 * 权限请求 Host
 */
public interface PermissionHost<A extends Activity, M> extends FragmentProxy<A>, PermissionDelegateHost<M> {
}
