/*
 * Backs the redirect info screen: both actions end by notifying every injected observable and then
 * emitting a dismiss event on a shared flow.
 */
package com.orange.omnis.library.osknotificationsconsent.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.library.osknotificationsconsent.uicontract.OSKNotificationsConsentUiContract
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class NotificationsConsentRedirectInfoViewModel(
    private val uiContract: OSKNotificationsConsentUiContract,
    private val activityObservables: List<NotificationsConsentRedirectInfoActivityObservable>
) :
    ViewModel() {

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is lost, and
     * emit suspends until active collectors take it.
     */
    val dismissObservable = MutableSharedFlow<Unit>()

    /**
     * Notifies the activity observables and emits a dismiss event.
     */
    fun onDismissAction() {
        activityObservables.forEach { it.onActivityClosed() }
        // Observables are notified synchronously first; the emit needs a coroutine because it
        // suspends, and viewModelScope cancels it if the view model is cleared.
        viewModelScope.launch {
            dismissObservable.emit(Unit)
        }
    }

    /**
     * Opens the push notifications consent web view, then dismisses.
     */
    fun onRedirectAction() {
        uiContract.openPushNotificationsConsentInWebView()
        // The web view is opened before observers, such as a login task, are told to resume their
        // own flow.
        onDismissAction()
    }

}
