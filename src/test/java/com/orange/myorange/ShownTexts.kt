package com.orange.myorange

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowLooper

/** The texts of the text views that a screen shows, once its main looper is idle. */
fun Activity.shownTexts(): List<String> {
    ShadowLooper.idleMainLooper()
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    return texts(window.decorView)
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
