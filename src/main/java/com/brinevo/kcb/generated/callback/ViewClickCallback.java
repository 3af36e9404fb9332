/*
 * Adapts a View.OnClickListener into a call on a CallbackListener, tagging each click with the
 * sourceId given at construction so one listener can serve several callbacks.
 */
package com.brinevo.kcb.generated.callback;

public final class ViewClickCallback implements android.view.View.OnClickListener {
    final CallbackListener listener;
    final int sourceId;

    public ViewClickCallback(CallbackListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        this.listener._internalCallbackOnClick(this.sourceId, view);
    }

    public interface CallbackListener {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
