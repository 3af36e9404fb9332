/*
 * Defines the string keys value, title and url for extras, with title and url used for web pages,
 * plus two integer codes; the private constructor leaves INSTANCE as the only instance.
 */
package app.state;

import androidx.annotation.NonNull;

/**
 * 外部数据KEY
 */
public final class ExtraKeys {

    @NonNull
    public static final ExtraKeys INSTANCE = new ExtraKeys();

    @NonNull
    public static final String EXTRA_VALUE = "value";

    /**
     * WEB页面相关
     */
    @NonNull
    public static final String EXTRA_TITLE = "title";
    @NonNull
    public static final String EXTRA_URL = "url";

    public static final int CODE_ONE = 102;
    public static final int CODE_TWO = 1101;

    private ExtraKeys() {
    }
}
