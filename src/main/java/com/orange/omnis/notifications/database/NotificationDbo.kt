/*
 * Row of the notification table; id defaults to 0 so Room generates it on insert, and
 * @JvmOverloads gives Java callers constructors that fill the trailing defaults.
 */
package com.orange.omnis.notifications.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.orange.omnis.notifications.NotificationType
import java.util.Date

@Entity(tableName = NotificationDao.NOTIFICATION_TABLE_NAME)
data class NotificationDbo @JvmOverloads constructor(
    val type: NotificationType,
    val title: String? = null,
    val message: String? = null,
    val imageUrl: String? = null,
    val deepLinkUrl: String? = null,
    val date: Date? = null,
    val isUnread: Boolean = true,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val userId: String? = null
)
