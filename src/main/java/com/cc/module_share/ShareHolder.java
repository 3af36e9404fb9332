package com.cc.module_share;

import annotations.NonNull2;

/**
 * Stateless holder. The private constructor makes INSTANCE the only instance.
 */
public final class ShareHolder {
    @NonNull2
    public static final ShareHolder INSTANCE = new ShareHolder();

    private ShareHolder() {
    }
}
