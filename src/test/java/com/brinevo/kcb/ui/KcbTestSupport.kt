package com.brinevo.kcb.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.brinevo.kcb.db.ScheduleDB
import com.cc.module_main.host.AppHost
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the app's background writes and Room reads have landed. */
fun waitUntil(what: String = "condition", timeoutMs: Long = 10000, condition: () -> Boolean) {
    if (!AppHost.idleUntil(condition, timeoutMs)) fail("timed out waiting for $what")
}

/**
 * Each test starts as the process does (the manifest's providers run the app's initializers) and on a fresh
 * database (the singleton would outlive the test's application).
 */
fun freshDatabase() {
    AppHost.installProviders()
    ScheduleDB::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
}

private val started = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
    val controller = Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls))
    started.add(controller)
    return controller.setup().get()
}

/** Closes the test's activities, so the app's activity stacks do not carry them into the next test. */
fun closeAll() {
    started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    started.clear()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Starts the activity the app asked for last. */
fun <T : Activity> startNext(cls: Class<T>): T {
    val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?: throw AssertionError("no activity started")
    if (next.component?.className != cls.name) throw AssertionError("started ${next.component?.className}")
    return start(cls, next)
}

fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> = out.also { AppHost.collect(view, it) }

fun findText(view: View, text: String): View? = AppHost.find(view, text)

inline fun <reified T : View> find(view: View): T? = findOf(view, T::class.java)

fun <T : View> findOf(view: View, cls: Class<T>): T? {
    if (cls.isInstance(view)) return cls.cast(view)
    if (view is ViewGroup) for (i in 0 until view.childCount) findOf(view.getChildAt(i), cls)?.let { return it }
    return null
}

/** Taps a toolbar menu item as the toolbar does. */
fun clickMenu(activity: Activity, id: Int) {
    find<androidx.appcompat.widget.Toolbar>(activity.window.decorView)!!.menu.performIdentifierAction(id, 0)
}

/** Taps the row (the clickable parent) that shows [text]; waits past the click debounce first. */
fun clickRow(activity: Activity, text: String) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
    var view: View? = findText(activity.window.decorView, text) ?: throw AssertionError("no $text")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun latestDialogView(): View = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView

/** The timetable as stored. */
fun storedCurrent() = kotlinx.coroutines.runBlocking {
    ScheduleDB.getDatabase(RuntimeEnvironment.getApplication()).courseDao().findCurrentByUser("")
}

fun storedAll() = kotlinx.coroutines.runBlocking {
    ScheduleDB.getDatabase(RuntimeEnvironment.getApplication()).courseDao().findAllByUser("")
}
