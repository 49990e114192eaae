// Stand-in for the Exponea SDK's push notification callbacks (part of the Exponea stand-in).
package com.exponea.sdk.models

enum class ExponeaNotificationActionType { APP, BROWSER, DEEPLINK }

interface PushNotificationDelegate {
    fun onPushNotificationOpened(action: ExponeaNotificationActionType, url: String?, notificationData: Map<String, Any>)
    fun onPushNotificationReceived(notificationData: Map<String, Any>)
    fun onSilentPushNotificationReceived(notificationData: Map<String, Any>)
}
