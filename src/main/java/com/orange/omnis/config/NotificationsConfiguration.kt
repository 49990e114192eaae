/*
 * Push notification settings, all defaulted; display days and permission settings stay null unless
 * given.
 */
package com.orange.omnis.config

data class NotificationsConfiguration(
    val maximumPushNotificationCount: Int = 5,
    val pushNotificationDisplayDays: Int? = null,
    val filterPushNotificationsByUserId: Boolean = false,
    val permissionConfiguration: NotificationsPermissionConfiguration? = null,
)
