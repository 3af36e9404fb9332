/*
 * Starts an activity for a result and hands the returned data back to a callback. The caller must
 * call init with the request code, intent and callback before the fragment is attached. onAttach
 * then starts the activity, onActivityResult forwards the data for the matching request code, and
 * onDetach drops both references.
 */
package com.cc.module_frame.exts

import android.content.Intent
import androidx.fragment.app.Fragment

/** A fragment without a view that starts an intent for a result and hands the result back. */
class GhostFragment : Fragment() {
    private var requestCode = -1
    private var intent: Intent? = null
    private var callback: ((Intent) -> Unit)? = null

    fun init(requestCode: Int, intent: Intent, callback: (Intent) -> Unit) {
        this.requestCode = requestCode
        this.intent = intent
        this.callback = callback
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // If init was not called before attach, the intent is null and nothing is started.
        intent?.let { startActivityForResult(it, requestCode) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            // Runs for every result code, including cancellation. Missing data is replaced by an
            // empty Intent, so the callback always receives a non-null Intent.
            callback?.invoke(data ?: Intent())
        }
    }

    override fun onDetach() {
        super.onDetach()
        intent = null
        callback = null
    }
}
