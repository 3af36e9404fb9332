package permission;

import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * Fragment回调接口
 */
public interface FragmentCallback {

    /**
     * 恢复时调用
     */
    void onFragmentResume();

    /**
     * 暂停时调用
     */
    void onFragmentPause();

    /**
     * 接收onRequestPermissionsResult方法的回调
     */
    default void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * 接收onActivityResult方法的回调
     */
    default void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }
}
