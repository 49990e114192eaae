/*
 * Registers itself for every activity's lifecycle callbacks as soon as it is built, and emits Unit
 * on a shared flow whenever a destroyed activity is a BaseWebViewActivity. All other callbacks do
 * nothing.
 */
package com.orange.omnis.library.common.webviewutils.mastersn

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.ui.BaseWebViewActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MasterSNActivityLifecycleListener(application: Application) : Application.ActivityLifecycleCallbacks {
    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is dropped,
     * and emit waits for active subscribers to take it.
     */
    val masterSNWebViewClosed: MutableSharedFlow<Unit> = MutableSharedFlow()

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is BaseWebViewActivity) {
            // A coroutine is needed because emit suspends and this callback does not.
            DefaultScope().launch {
                masterSNWebViewClosed.emit(Unit)
            }
        }
    }
}
