/*
 * Decides at startup whether to open the outage dialog activity. getIntent reads the repository's
 * outage dialog data flow, failing after three seconds or on error, and hands the value collected
 * by collectOnce to handleOutageDialogData. handleOutageDialogData reports an intent for the
 * activity only when a dialog is present and, if that dialog has a duration, the current time lies
 * within it. In every other case it reports null.
 */
package com.orange.omnis.outagedialog.ui.startup

import android.content.Context
import android.content.Intent

import com.orange.omnis.domain.startuptasks.StartupTask
import com.orange.omnis.library.common.utils.extensions.collectOnce
import com.orange.omnis.library.common.utils.time.isCurrentTimeBetween
import com.orange.omnis.outagedialog.data.OutageDialogData
import com.orange.omnis.outagedialog.data.OutageDialogRepository
import com.orange.omnis.outagedialog.ui.activity.OutageDialogActivity
import com.orange.omnis.ui.startuptasks.StartActivityForResultStartupTask

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.timeout

import org.kodein.di.generic.instance

import kotlin.time.Duration.Companion.seconds

internal class OutageDialogStartupTask(context: Context, order: Int) :
    StartActivityForResultStartupTask(context, order) {

    private val outageDialogRepository: OutageDialogRepository by instance()

    /**
     * Always enabled, because whether anything is shown is decided in getIntent by reporting an
     * intent or null.
     */
    override fun isEnabled(event: StartupTask.Event): Boolean = true

    private fun handleOutageDialogData(onComplete:(Intent?) -> Unit, context: Context, outageDialogData: OutageDialogData?) {
        val dialog = outageDialogData?.dialog
        if (dialog != null) {
            if (dialog.duration != null) {
                val isPeriod = isCurrentTimeBetween(dialog.duration?.from, dialog.duration?.to)
                if (!isPeriod) {
                    onComplete(null)
                    return
                }
            }
            // Only reached when dialog is non-null, which means outageDialogData is non-null here.
            onComplete(OutageDialogActivity.buildIntent(context, outageDialogData!!))
        } else {
            onComplete(null)
        }
    }

    override fun getIntent(context: Context, onComplete: (Intent?) -> Unit) {
        outageDialogRepository
            .outageDialogData
            .timeout(3.seconds)
            .catch { onComplete(null) }
            .catch { onComplete(null) }
            .collectOnce {
                handleOutageDialogData(onComplete, context, it)
            }
    }
}
