package com.orange.omnis.ui.startuptasks

import android.content.Intent
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The screen that the start's task [T] (bound in the app's Kodein) asks to show; null: none. */
inline fun <reified T : StartActivityForResultStartupTask> startupIntent(): Intent? {
    val app = RuntimeEnvironment.getApplication()
    var answer: Array<Intent?>? = null
    (app as KodeinAware).kodein.direct.instance<T>().getIntent(app) { answer = arrayOf(it) }
    val deadline = System.currentTimeMillis() + 30_000
    while (answer == null && System.currentTimeMillis() < deadline) ShadowLooper.idleMainLooper().also { Thread.sleep(10) }
    return answer!![0]
}
