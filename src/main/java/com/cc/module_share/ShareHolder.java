/*
 * Stateless singleton whose only instance is the eagerly created INSTANCE.
 */
package com.cc.module_share;

import androidx.annotation.NonNull;

public final class ShareHolder {
    @NonNull
    public static final ShareHolder INSTANCE = new ShareHolder();

    private ShareHolder() {
    }
}
