package com.orange.myorange

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The texts of the text views that a screen shows, once its main looper is idle. */
fun Activity.shownTexts(): List<String> {
    ShadowLooper.idleMainLooper()
    return window.decorView.shownTexts()
}

/** The texts of the text views (and Compose texts) that this view, or a view in it, shows. */
fun View.shownTexts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() } +
        ((this as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty().flatMap { it.texts() })
    else -> emptyList()
}

/** This view and every view in it. */
fun View.allViews(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

/** Runs the main looper, its clock moved on (frames and delays run), until [done], at most 10 s. */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}

/**
 * Forgets the process-wide state that a new process starts without (Robolectric keeps statics from
 * test to test): BaseActivity's launched flag, which makes the next start a LAUNCH with its splash,
 * and its list of activities alive.
 */
fun freshProcess() {
    val base = com.orange.omnis.ui.BaseActivity::class.java
    base.getDeclaredField("isAppLaunched").apply { isAccessible = true }.setBoolean(null, false)
    (base.getDeclaredField("_activities").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
}
