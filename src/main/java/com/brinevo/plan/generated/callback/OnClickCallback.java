/*
 * Click listener that forwards each click, together with a fixed integer id, to one shared
 * handler, so a single handler can tell apart many views.
 */
package com.brinevo.plan.generated.callback;

import android.view.View;

public final class OnClickCallback implements android.view.View.OnClickListener {
    final CallbackListener listener;
    /**
     * Passed back unchanged on every click to identify the source.
     */
    final int sourceId;
    public interface CallbackListener {
        public void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }

    public OnClickCallback(CallbackListener listener, int sourceId ) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        this.listener._internalCallbackOnClick(this.sourceId , callbackArg_0);
    }
}
