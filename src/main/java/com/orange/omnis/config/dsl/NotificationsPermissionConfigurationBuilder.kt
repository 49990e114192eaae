/*
 * DSL builder for the notifications permission prompt; both values stay null unless set, and build
 * passes them on as they are, nulls included.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.NotificationsPermissionConfiguration

@ConfigurationDslMarker
class NotificationsPermissionConfigurationBuilder {
    var permissionStartupDelayMillis: Long? = null
    var daysIntervalBetweenPermissionPrompts: Long? = null

    internal fun build() = NotificationsPermissionConfiguration(
        permissionStartupDelayMillis = permissionStartupDelayMillis,
        daysIntervalBetweenPermissionPrompts = daysIntervalBetweenPermissionPrompts,
    )
}
