package com.brinevo.common.generated.callback;

import android.view.View;

/**
 * A callback class for click events.
 */
public final class CallbackClickListener implements View.OnClickListener {
    // receiver of the click callback
    final ClickCallbackHandler handler;

    // the callback ID
    final int sourceId;

    /**
     * One handler may back many listeners; sourceId is passed through unchanged, so each listener
     * needs its own value for the handler to tell clicks apart.
     */
    public CallbackClickListener(final ClickCallbackHandler  handler, final int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    /**
     * Forwards the click together with the callback ID to the handler.
     */
    @Override
    public void onClick(final View v) {
        handler._internalCallbackOnClick(sourceId, v);
    }

    public interface ClickCallbackHandler {
        /**
         * The callback to run when the click happens.
         */
        void _internalCallbackOnClick(int sourceId, View v);
    }
}
