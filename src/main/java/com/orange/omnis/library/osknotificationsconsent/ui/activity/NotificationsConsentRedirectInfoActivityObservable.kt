/*
 * Callback contract notified when the redirect info screen is dismissed.
 */
package com.orange.omnis.library.osknotificationsconsent.ui.activity

interface NotificationsConsentRedirectInfoActivityObservable {
    fun onActivityClosed()
}
