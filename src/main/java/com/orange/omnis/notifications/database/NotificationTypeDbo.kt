package com.orange.omnis.notifications.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entry for notification types.
 */
@Entity(tableName = NotificationTypeDao.NOTIFICATION_TYPE_TABLE_NAME)
data class NotificationTypeDbo(
    @field:PrimaryKey val id: Int,
    val isPelletVisible: Boolean
)
