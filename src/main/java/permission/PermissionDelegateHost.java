package permission;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 权限请求代理 Host
 */
public interface PermissionDelegateHost<M> {

    /**
     * 获取权限请求代理
     */
    @NonNull
    com.hjq.permissions.core.RequestPermissionDelegateImpl getRequestPermissionDelegateImpl();

    /**
     * 设置回调
     */
    void setCallback(@Nullable com.hjq.permissions.core.OnPermissionFlowCallback callback);

    /**
     * 设置请求标记
     */
    void setRequestFlag(boolean flag);

    /**
     * 提交添加
     */
    void commitAttach(@Nullable M mode);

    /**
     * 提交移除
     */
    void commitDetach();
}
