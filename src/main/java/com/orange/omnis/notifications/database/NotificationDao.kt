/*
 * Room access to the notification table. Reads return LiveData that Room re-queries whenever the
 * table changes, and every write is a suspend function. Per-user lookups and deletes match the
 * user id inside deepLinkUrl, not the userId column.
 */
package com.orange.omnis.notifications.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.orange.omnis.notifications.NotificationType

@Dao
interface NotificationDao {

    /**
     * Returns the generated row ids in the same order as the array.
     */
    @Insert
    suspend fun insert(notification: Array<out NotificationDbo>): List<Long>

    /**
     * Inserts the given [NotificationDbo] items, ignoring those that already exist in the DB.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIfNotExists(notification: Array<out NotificationDbo>)

    @Delete
    suspend fun delete(vararg notification: NotificationDbo)

    /**
     * Matches rows whose deepLinkUrl contains userId anywhere, so userId 12 also matches a link
     * holding 123; a null deepLinkUrl never matches.
     */
    @Query("SELECT * FROM $NOTIFICATION_TABLE_NAME WHERE type = (:type) AND deepLinkUrl LIKE '%' || (:userId) || '%'")
    fun findByTypeAndUser(type: NotificationType, userId: String): LiveData<List<NotificationDbo>>

    @Query("SELECT * FROM $NOTIFICATION_TABLE_NAME where type = (:type)")
    fun findByType(type: NotificationType): LiveData<List<NotificationDbo>>

    @Query("DELETE FROM $NOTIFICATION_TABLE_NAME WHERE type = (:type) AND deepLinkUrl LIKE '%' || (:userId) || '%'")
    suspend fun deleteByTypeAndUser(type: NotificationType, userId: String)

    @Query("DELETE FROM $NOTIFICATION_TABLE_NAME")
    suspend fun deleteAll()

    companion object {
        // Shared by the entity and every query here.
        const val NOTIFICATION_TABLE_NAME = "notification"
    }
}
