/*
 * Reacts to the notification permission result. When permission is granted and the logged user's
 * main number is not yet marked processed, it records the number and opens the consent redirect
 * screen from the topmost tracked activity. A denial is only logged. It shares the
 * processed-number store with the login task, so a number recorded by either path does not get the
 * screen again from the other.
 */
package com.orange.omnis.library.osknotificationsconsent.ui.impl

import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.common.utils.extensions.collectOnce
import com.orange.omnis.library.osknotificationsconsent.data.NotificationsConsentRepository
import com.orange.omnis.library.osknotificationsconsent.uicontract.OSKNotificationsConsentUiContract
import com.orange.omnis.notifications.NotificationsPermissionsEventListener
import com.orange.omnis.ui.BaseActivity
import logging.AppLog

internal class NotificationsConsentEventListener(
    private val pushNotificationsUiContract: OSKNotificationsConsentUiContract,
    private val userService: UserService,
    private val pushNotificationsConsentRepository: NotificationsConsentRepository
) : NotificationsPermissionsEventListener {

    override fun onPostNotificationsPermissionsAllowed() {
        // Only the current value is read, not awaited; with no logged user or no main number,
        // nothing happens.
        val user = userService.loggedUser.value
        //  check if the info screen has to be displayed
        //  depending on user sn in prefs as processed or not
        user?.mainMsisdn?.let { sn ->
            pushNotificationsConsentRepository.isSnProcessed(sn)
                .collectOnce { isProcessed ->
                    if (!isProcessed) {
                        // The number is marked processed before the launch, so it stays recorded
                        // even when no activity is available and the screen is never shown.
                        pushNotificationsConsentRepository.addProcessedSn(sn) // add processed sn

                        // show screen only if not processed
                        val activity = BaseActivity.activities.lastOrNull()
                        // The last tracked activity launches the screen; with an empty list the
                        // launch is skipped.
                        activity?.let {
                            it.startActivity(
                                pushNotificationsUiContract.getNotificationsConsentRedirectScreenIntent(
                                    it
                                )
                            )
                        }
                    }
                }

        }
    }

    override fun onPostNotificationsPermissionsDenied() {
        // Denial has no other effect: nothing is stored, so a later grant can still show the
        // screen.
        AppLog.log("Post Notifications permission DENIED")
    }
}
