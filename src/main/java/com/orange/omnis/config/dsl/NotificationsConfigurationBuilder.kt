/*
 * Holds notification settings with defaults and copies them into a NotificationsConfiguration on
 * build. The permission section can be assigned directly or built through a nested block.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.NotificationsConfiguration
import com.orange.omnis.config.NotificationsPermissionConfiguration

@ConfigurationDslMarker
class NotificationsConfigurationBuilder {
    /**
     * Defaults to 5 when the block leaves it unset.
     */
    var maximumPushNotificationCount = 5
    /**
     * Stays null unless set, and build passes the null through as is.
     */
    var pushNotificationDisplayDays: Int? = null
    var filterPushNotificationsByUserId = false
    var permissionConfiguration: NotificationsPermissionConfiguration? = null

    /**
     * This and a direct assignment to the property write the same field, so whichever runs last
     * wins.
     */
    fun permissionConfiguration(init: NotificationsPermissionConfigurationBuilder.() -> Unit) {
        permissionConfiguration = NotificationsPermissionConfigurationBuilder().apply(init).build()
    }

    internal fun build(): NotificationsConfiguration = NotificationsConfiguration(
        maximumPushNotificationCount = maximumPushNotificationCount,
        pushNotificationDisplayDays = pushNotificationDisplayDays,
        filterPushNotificationsByUserId = filterPushNotificationsByUserId,
        permissionConfiguration = permissionConfiguration
    )
}
