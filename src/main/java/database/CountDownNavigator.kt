/*
 * Starts the countdown edit and details activities from whichever activity is current. Each call
 * builds a new Intent and puts the id, when one is given, under ExtraKeys.EXTRA_VALUE.
 */
package database

import android.app.Activity
import android.content.Intent
import app.state.ExtraKeys
import com.brinevo.plan.ui.CountDownDetailsActivity
import com.brinevo.plan.ui.CountDownEditActivity
import com.cc.module_frame.exts.currentActivity

/**
 * Opens the countdown screens from the current activity; the id goes in the extra both screens read.
 */
object CountDownNavigator {

    /** The editor for an existing countdown. */
    @JvmStatic
    fun navigate(id: Long) = open(CountDownEditActivity::class.java, id)

    /** The editor for a new countdown. */
    @JvmStatic
    fun openEditor() = open(CountDownEditActivity::class.java, null)

    @JvmStatic
    fun openDetails(id: Long?) = open(CountDownDetailsActivity::class.java, id)

    private fun open(target: Class<out Activity>, id: Long?) {
        val activity = currentActivity()
        val intent = Intent(activity, target)
        // A null id, which openEditor always passes and openDetails may pass, leaves the extra out
        // entirely.
        id?.let { intent.putExtra(ExtraKeys.EXTRA_VALUE, it) }
        activity.startActivity(intent)
    }
}
