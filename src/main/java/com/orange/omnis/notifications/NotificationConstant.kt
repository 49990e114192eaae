/*
 * Holds the file name of the module's notification database.
 */
package com.orange.omnis.notifications

internal object NotificationConstant {
    const val DATABASE_NAME = "notification.db"
}
