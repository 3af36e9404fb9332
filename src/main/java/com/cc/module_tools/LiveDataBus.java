/*
 * Process-wide event bus that hands out one SafeUnPeekLiveData per string key, creating it on the
 * first request and returning the same object afterwards. Typed getters and setters for login,
 * pay, VIP and command wrap getTypedLiveData with fixed keys. setVip also records the flag in
 * LoginInfo before publishing it. The single instance is held in a lazily loaded holder class.
 */
package com.cc.module_tools;

import app.state.LoginInfo;
import com.cc.module_tools.event.SafeUnPeekLiveData;

import java.util.HashMap;
import java.util.Map;

public class LiveDataBus {
    private static final String KEY_IS_LOGIN = "key_isLogin";
    private static final String KEY_IS_PAY = "key_isPay";
    private static final String KEY_IS_VIP = "key_isVip";
    private static final String KEY_COMMAND = "key_command";

    /**
     * Values are stored untyped and the requested type is applied only by an unchecked cast, so
     * each key must be used with one type throughout.
     */
    private final Map<String, SafeUnPeekLiveData<Object>> liveDataMap;

    private LiveDataBus() {
        this.liveDataMap = new HashMap<>();
    }

    /** 快捷获取 command 总线 */
    public static SafeUnPeekLiveData<String> getCommandLiveData() {
        return getTypedLiveData(KEY_COMMAND, String.class);
    }

    /** 快捷获取字符串总线（通用按 key 变体） */
    public static SafeUnPeekLiveData<String> getLiveDataByKey(String key) {
        return getTypedLiveData(key, String.class);
    }

    /** 按 key 获取总线，指定类型 */
    public static <T> SafeUnPeekLiveData<T> getTypedLiveData(String key, Class<T> valueType) {
        return getInstance().getOrCreateLiveData(key, valueType);
    }

    public static SafeUnPeekLiveData<Boolean> getLoginLiveData() {
        return getTypedLiveData(KEY_IS_LOGIN, Boolean.class);
    }

    public static SafeUnPeekLiveData<Boolean> getPayLiveData() {
        return getTypedLiveData(KEY_IS_PAY, Boolean.class);
    }

    public static SafeUnPeekLiveData<Boolean> getVipLiveData() {
        return getTypedLiveData(KEY_IS_VIP, Boolean.class);
    }

    public interface BooleanCallback {
        void onResult(boolean value);
    }
    public static void setCommand(String content){
        getTypedLiveData(KEY_COMMAND, String.class).setValue(content);
    }

    /** 设置指定 key 的总线值 */
    public static void setValueForKey(String key, String content) {
        getTypedLiveData(key, String.class).setValue(content);
    }
    private static LiveDataBus getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static void setLogin(boolean flag){
        getTypedLiveData(KEY_IS_LOGIN, Boolean.class).setValue(flag);
    }

    public static void setPay(boolean flag){
        getTypedLiveData(KEY_IS_PAY, Boolean.class).setValue(flag);
    }
    public static void setVip(boolean flag){
        // LoginInfo is updated before observers are notified through setValue.
        LoginInfo.setVip(flag);
        getTypedLiveData(KEY_IS_VIP, Boolean.class).setValue(flag);
    }


    @SuppressWarnings("unchecked")
    private <T> SafeUnPeekLiveData<T> getOrCreateLiveData(String key, Class<T> valueType) {
        // valueType is never checked: asking for key_isVip with String.class returns the same bus
        // that holds Booleans, only cast to another type.
        if (!liveDataMap.containsKey(key)) {
            SafeUnPeekLiveData<Object> liveData = new SafeUnPeekLiveData<>();
            liveDataMap.put(key, liveData);
        }
        return (SafeUnPeekLiveData<T>) liveDataMap.get(key);
    }

    private static class InstanceHolder {
        static final LiveDataBus INSTANCE = new LiveDataBus();
    }
}
