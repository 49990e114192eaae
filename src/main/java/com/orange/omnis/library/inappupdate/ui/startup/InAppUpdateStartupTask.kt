/*
 * Decides at startup whether to open the in-app update screen. It reads the repository's update
 * data once on the main scope and compares the installed version code with the mandatory and
 * recommended versions. It then hands the base task either an intent for that screen or null.
 */
package com.orange.omnis.library.inappupdate.ui.startup

import android.content.Context
import android.content.Intent
import com.orange.omnis.domain.startuptasks.StartupTask
import com.orange.omnis.library.common.utils.extensions.collectOnceOnMainScope
import com.orange.omnis.library.common.utils.extensions.packageInfo
import com.orange.omnis.library.inappupdate.data.InAppUpdateRepository
import com.orange.omnis.library.inappupdate.ui.activity.InAppUpdateActivity
import com.orange.omnis.main.ui.utilities.extension.versionCode
import com.orange.omnis.ui.startuptasks.StartActivityForResultStartupTask

internal class InAppUpdateStartupTask(
    private val inAppUpdateRepository: InAppUpdateRepository,
    context: Context,
    order: Int
) : StartActivityForResultStartupTask(context, order) {

    /**
     * The task is enabled for every startup event, so the choice is made entirely in getIntent.
     */
    override fun isEnabled(event: StartupTask.Event): Boolean = true

    override fun getIntent(context: Context, onComplete: (intent: Intent?) -> Unit) {
        inAppUpdateRepository.inAppUpdateData
            .collectOnceOnMainScope {

                val packageInfo = it?.let { context.packageInfo }
                // If the update data is null, or the package info can't be read, the task reports
                // a null intent.
                if (it == null || packageInfo == null) {
                    onComplete(null)
                } else {

                    val versionCode = packageInfo.versionCode()

                    // A missing version counts as 0. For example, with installed 40, mandatory
                    // null and recommended 45, the second branch builds the intent. With installed
                    // 50, neither branch matches and the result is null. Both branches build the
                    // same intent.
                    return@collectOnceOnMainScope when {
                        versionCode < (it.mandatoryVersion ?: 0) -> onComplete(
                            InAppUpdateActivity.buildIntent(
                                context,
                                it
                            )
                        )
                        versionCode < (it.recommendedVersion ?: 0) -> onComplete(
                            InAppUpdateActivity.buildIntent(
                                context,
                                it
                            )
                        )
                        else -> onComplete(null)
                    }
                }
            }
    }
}
