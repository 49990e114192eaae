/*
 * Decides after authentication whether to open the B2B info activity. process stores the
 * completion callback, then combines the preferred plan (a LiveData read as a flow) with the
 * repository's show flag into one three-state status. A decided status either starts the activity
 * or completes the task at once. When the activity opens, completion waits until onActivityClosed
 * calls the stored callback, so process must run first.
 */
package com.orange.omnis.library.b2binfo.ui.login

import android.content.Context
import androidx.lifecycle.asFlow
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.library.authentication.domain.logintasks.LoginTask
import com.orange.omnis.library.b2binfo.data.B2BInfoRepository
import com.orange.omnis.library.b2binfo.ui.activity.B2bInfoActivity
import com.orange.omnis.library.b2binfo.ui.activity.B2bInfoActivityObservable
import com.orange.omnis.library.common.utils.extensions.collectUntil
import com.orange.omnis.universe.care.domain.CareService
import kotlinx.coroutines.flow.combine

/**
 * Shows the B2B information screen after authentication when the user's preferred plan is a B2B plan
 * and [B2BInfoRepository] reports that the screen should be shown.
 */
internal class B2bInfoLoginTask(
    private val careService: CareService,
    private val b2bInfoRepository: B2BInfoRepository,
    context: Context,
    order: Int,
) : LoginTask(context, order), B2bInfoActivityObservable {

    /**
     * Set by process; while it is still null, onActivityClosed does nothing.
     */
    private var onCompleteCallback: (() -> Unit)? = null

    /**
     * Only the AUTHENTICATED event runs this task.
     */
    override fun isEnabled(event: Event): Boolean = event == Event.AUTHENTICATED

    override fun process(context: Context, event: Event, onComplete: () -> Unit) {
        onCompleteCallback = onComplete
        combine(
            careService.preferredPlan.asFlow(),
            b2bInfoRepository.shouldShowB2BInfoScreen()
        ) { plan, shouldShow ->
            plan?.let {
                // Both conditions are required: a B2B plan with the flag false gives NEGATIVE, and
                // a non-B2B plan gives NEGATIVE whatever the flag.
                if (shouldShow && it.type == Plan.Type.B2B) {
                    CombinedResponseStatus.AFFIRMATIVE
                } else {
                    CombinedResponseStatus.NEGATIVE
                }
            } ?: CombinedResponseStatus.INCOMPLETE
        }.collectUntil(
            { it != CombinedResponseStatus.INCOMPLETE }
        ) {
            when (it) {
                // onComplete is not called on this path; the task finishes only when
                // onActivityClosed fires.
                CombinedResponseStatus.AFFIRMATIVE -> context.startActivity(B2bInfoActivity.buildIntent(context))
                else -> onComplete()
            }
        }
    }

    override fun cancel() {}

    override fun onActivityClosed() {
        onCompleteCallback?.invoke()
    }

    // INCOMPLETE while the preferred plan is not known yet
    enum class CombinedResponseStatus {
        INCOMPLETE, AFFIRMATIVE, NEGATIVE
    }
}
