/*
 * Shows info dialogs in reaction to analytics events, and runs as a startup process. After
 * initialize, each logged event name is matched against the entries of the current remote config
 * response. An analyticsTags match shows the dialog at once, while a dashboardAnalyticsTags match
 * queues the entry until MainActivity next reaches ON_START. Both paths pass through
 * showDialogIfNeeded, which limits how often each eventId is shown by comparing its day interval
 * with stored timestamps.
 */
package com.orange.omnis.library.infodialog.dialog

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData

import com.afollestad.materialdialogs.MaterialDialog

import com.orange.omnis.domain.ActivityLifecycleObserver
import com.orange.omnis.library.common.utils.action.RemoteConfigActionHandler
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.orange.omnis.library.common.utils.extensions.currentLocale
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.library.infodialog.data.model.InfoDialogEvent
import com.orange.omnis.library.infodialog.data.model.InfoDialogResponse
import com.orange.omnis.library.infodialog.domain.analytics.InfoDialogAnalyticsLogger
import com.orange.omnis.library.infodialog.domain.manager.FirebaseRemoteConfigManager
import com.orange.omnis.library.infodialog.domain.manager.InfoDialogStorageManager
import com.orange.omnis.library.infodialog.ui.R
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.osk.library.startupmanager.OskStartupProcess
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.lifecycleOwner

import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

class InfoDialogManager internal constructor(
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    private val infoDialogStorageManager: InfoDialogStorageManager,
    private val activityLifecycleObserver: ActivityLifecycleObserver,
    private val remoteConfigActionHandler: RemoteConfigActionHandler,
) : OskStartupProcess {

    /**
     * initialize assigns this shared logger's single listener property, which replaces whatever
     * listener was set before.
     */
    private val infoAnalyticLogger = InfoDialogAnalyticsLogger

    // Events waiting for the dashboard to be opened
    private val pendingDashboardEvents = mutableSetOf<InfoDialogEvent>()

    private fun getInfoDialogResponse(): InfoDialogResponse? {
        return (firebaseRemoteConfigManager.infoDialogResponse.value)
    }

    private fun handleAnalyticsEvent(eventName: String) {
        // Entries are checked in list order, and the return leaves the whole method, so after the
        // first immediate match no later entry is shown or queued.
        getInfoDialogResponse()?.dialogs?.forEach { event ->
            // if tag matches parameter -> show immediately
            if (event.analyticsTags.orEmpty().contains(eventName)) {
                showDialogIfNeeded(event)
                return
            }

            // if tag matches parameter -> save for later analysis
            if (event.dashboardAnalyticsTags.orEmpty().contains(eventName)) {
                // Because this is a set, an entry equal to one already pending is kept once, so
                // repeated events before the dashboard opens lead to a single check.
                pendingDashboardEvents.add(event)
            }
        }
    }

    private fun handleDialogAction(context: Context, action : RemoteConfigAction) {
        remoteConfigActionHandler.handleDialogAction(context, action)
    }

    /**
     * The positive button runs the entry's action when there is one and otherwise only dismisses
     * the dialog, while the negative button always dismisses it.
     */
    private fun showDialog(context: Context, dialog: InfoDialogEvent) {
        val dialogBuilder = MaterialDialog(context)

        dialogBuilder.title(
            null,
            dialog.title?.getLocalized(context.currentLocale)
        )

        dialogBuilder.message(
            null,
            dialog.subtitle?.getLocalized(context.currentLocale),
            null
        )

        dialogBuilder.cancelable(false)
        dialogBuilder.positiveButton(
            null,
            dialog.actionButtonTitle?.getLocalized(context.currentLocale),
            { _ ->
                dialog.action?.let { action ->
                    handleDialogAction(context, action)
                } ?: dialogBuilder.dismiss()
            })

        dialogBuilder.negativeButton(
            R.string.OSK_info_dialog_cancel,
            null,
            { _ ->
                dialogBuilder.dismiss()
            })

        // Bind the dialog to the lifecycle of the context
        dialogBuilder.lifecycleOwner(context.lifecycleOwner())
        dialogBuilder.show()
    }

    private fun showDialogIfNeeded(event: InfoDialogEvent) {
        val now = System.currentTimeMillis()
        val lastShown = infoDialogStorageManager.getLastShownTimestamp(event.eventId.orEmpty())
        // Int days times the Long constant gives a Long, so 3 days is 259,200,000 ms, and a null
        // interval gives 0, which makes the check always pass.
        val intervalMs = (event.daysInterval ?: 0) * ONE_DAY_MS

        // An id that was never shown passes, while one shown 2 days ago with 3 days set fails,
        // since 172,800,000 < 259,200,000.
        if (lastShown == null || now - lastShown >= intervalMs) {
            showInfoDialog(event)
            infoDialogStorageManager.saveLastShownTimestamp(event.eventId.orEmpty(), now)
        }
    }

    override fun initialize() {
        // Collect lifecycle updates to detect when the MainActivity has been opened
        activityLifecycleObserver.let {
            val lifecycleFlow = it.getLifecycleUpdates()
            // observeForever has no lifecycle owner and nothing here removes it, so every
            // lifecycle update is seen for as long as the LiveData lives.
            lifecycleFlow.asLiveData().observeForever { pair ->
                val activity = pair.first
                val event = pair.second
                // Only MainActivity's ON_START empties the queue, and starts of other activities
                // leave pending entries waiting.
                if (activity is MainActivity && event == Lifecycle.Event.ON_START) {
                    onDashboardOpenedEvent()
                }
            }
        }

        // Listen to analytics events
        infoAnalyticLogger.onAnalyticsEventListener = {  name , _ ->
            handleAnalyticsEvent(name)
        }
    }

    fun onDashboardOpenedEvent() {
        // Show all pending dashboard analytics events
        pendingDashboardEvents.forEach { event ->
            showDialogIfNeeded(event)
        }
        // Entries that fail the interval check are dropped here as well, rather than kept for a
        // later opening.
        pendingDashboardEvents.clear()
    }

    fun showInfoDialog(dialog: InfoDialogEvent) {
        // The last entry of BaseActivity.activities hosts the dialog, and when the list is empty
        // nothing is shown.
        val activity = BaseActivity.activities.lastOrNull()
        if (activity != null) {
            showDialog(activity, dialog)
        }
    }

    companion object {
        // 1 day
        private const val ONE_DAY_MS = 24L * 60 * 60 * 1000
    }
}
