/*
 * A login step that runs only on authentication and may pause login to show the consent redirect
 * screen. It waits for the first non-null logged user and reads the processed flag for that user's
 * main number. It then either launches the screen or completes at once. After a launch, completion
 * is deferred: the stored onComplete runs from onActivityClosed, which fires when the redirect
 * view model reports dismissal, provided this task is among its observables.
 */
package com.orange.omnis.library.osknotificationsconsent.ui.login

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.asFlow
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.domain.logintasks.LoginTask
import com.orange.omnis.library.common.utils.extensions.collectOnce
import com.orange.omnis.library.osknotificationsconsent.data.NotificationsConsentRepository
import com.orange.omnis.library.osknotificationsconsent.ui.activity.NotificationsConsentRedirectInfoActivityObservable
import com.orange.omnis.library.osknotificationsconsent.uicontract.OSKNotificationsConsentUiContract
import kotlinx.coroutines.flow.filterNotNull

class NotificationsConsentLoginTask(
    context: Context,
    order: Int,
    private val pushNotificationsConsentUiContract: OSKNotificationsConsentUiContract,
    private val userService: UserService,
    private val pushNotificationsConsentRepository: NotificationsConsentRepository
) : LoginTask(context, order), NotificationsConsentRedirectInfoActivityObservable {

    /**
     * Set on each process call and null before the first, so an early onActivityClosed does
     * nothing.
     */
    private var onCompleteCallback: (() -> Unit)? = null

    override fun isEnabled(event: Event): Boolean {
        return event == Event.AUTHENTICATED
    }

    override fun process(context: Context, event: Event, onComplete: () -> Unit) {
        onCompleteCallback = onComplete

        // filterNotNull makes collectOnce wait for a logged user instead of taking a current null
        // value.
        userService.loggedUser.asFlow()
            .filterNotNull()
            .collectOnce { user ->
                val sn = user.mainMsisdn

                // A user without a main number falls to the elvis branch and completes
                // immediately.
                sn?.let {
                    pushNotificationsConsentRepository.isSnProcessed(sn)
                        .collectOnce { isProcessed ->
                            // check if the info screen has to be displayed
                            // depending on user sn in prefs as processed or not
                            // check also permission to determinate display or not the consent screen
                            if (NotificationManagerCompat.from(context)
                                    .areNotificationsEnabled()
                                && !isProcessed
                            ) {

                                // Recorded before the launch so that later logins and the
                                // permission listener skip the screen for this number.
                                pushNotificationsConsentRepository.addProcessedSn(sn)
                                // onComplete is not called on this branch; login resumes only
                                // through onActivityClosed.
                                context.startActivity(
                                    pushNotificationsConsentUiContract.getNotificationsConsentRedirectScreenIntent(
                                        context
                                    )
                                )
                            } else {
                                // Reached when notifications are disabled or the number is already
                                // processed: there is nothing to show, so login continues.
                                onComplete.invoke()
                            }
                        }

                } ?: onComplete.invoke()
            }
    }

    /**
     * A no-op: a pending collection or an open screen is not stopped, and the stored callback can
     * still fire later.
     */
    override fun cancel() {}

    /**
     * Runs the callback stored by the latest process call, again on every dismissal.
     */
    override fun onActivityClosed() {
        onCompleteCallback?.invoke()
    }

}
