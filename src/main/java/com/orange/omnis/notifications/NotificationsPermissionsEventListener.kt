/*
 * Receives the result of the POST_NOTIFICATIONS request, with one method for each outcome.
 */
package com.orange.omnis.notifications

internal interface NotificationsPermissionsEventListener {

    fun onPostNotificationsPermissionsAllowed()

    fun onPostNotificationsPermissionsDenied()
}
