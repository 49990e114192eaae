package com.orange.omnis.config

/**
 * Null values keep the default startup delay and prompt at every startup.
 */
data class NotificationsPermissionConfiguration(
    val permissionStartupDelayMillis: Long? = null,
    val daysIntervalBetweenPermissionPrompts: Long? = null,
)
