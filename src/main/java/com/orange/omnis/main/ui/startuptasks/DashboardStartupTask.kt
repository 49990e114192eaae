/*
 * Startup task that, half a second after process is called, asks the first MainActivity in
 * BaseActivity.activities to show its dashboard, then reports completion on the main looper;
 * cancel drops that pending step so onComplete never runs.
 */
package com.orange.omnis.main.ui.startuptasks

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.orange.omnis.domain.startuptasks.StartupTask
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.ui.BaseActivity

class DashboardStartupTask(context: Context, order: Int) : StartupTask(context, order) {

    private val handler = Handler(Looper.getMainLooper())

    override fun isEnabled(event: Event): Boolean {
        return true
    }

    override fun process(context: Context, event: Event, onComplete: () -> Unit) {
        handler.postDelayed({
            // With no MainActivity in the list nothing is shown, but onComplete still runs.
            BaseActivity.activities.firstNotNullOfOrNull { it as? MainActivity }?.showDashboard()
            onComplete()
        }, 500)
    }

    override fun cancel() {
        handler.removeCallbacksAndMessages(null)
    }
}
