/*
 * Holds two Chinese user-facing messages, one for network failures and one asking the user to log
 * in again; the constructor is private.
 */
package app.state;

import androidx.annotation.NonNull;

/**
 * 错误消息
 */
public final class ErrorMessages {

    @NonNull
    public static final ErrorMessages INSTANCE = new ErrorMessages();

    @NonNull
    public static final String NETWORK_ERROR_MESSAGE = "请检查您的网络或稍后重试!!!";

    @NonNull
    public static final String LOGIN_ERROR_MESSAGE = "登录异常，请重新登录~";

    private ErrorMessages() {
    }
}
