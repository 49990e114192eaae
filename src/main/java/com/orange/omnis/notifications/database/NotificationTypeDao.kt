/*
 * Room access to the notificationType table, which holds one row per NotificationType ordinal
 * recording whether that type's pellet is shown. Writes replace whole rows and deletes run as
 * suspend calls, while the flag is read as LiveData that updates when the table changes.
 */
package com.orange.omnis.notifications.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.orange.omnis.annotation.InternalApi

/**
 * Data access object for [NotificationTypeDbo] items.
 */
@InternalApi
@Dao
interface NotificationTypeDao {

    /**
     * Emits null when no row has this id, for example after deleteAll.
     */
    @Query("SELECT isPelletVisible FROM ${NOTIFICATION_TYPE_TABLE_NAME} WHERE id = :id")
    fun isPelletVisible(id: Int): LiveData<Boolean?>

    /**
     * Replaces the type's row, which onCreate has inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg notificationType: NotificationTypeDbo?)

    @Delete
    suspend fun delete(vararg notificationType: NotificationTypeDbo?)

    @Query("DELETE FROM $NOTIFICATION_TYPE_TABLE_NAME")
    suspend fun deleteAll()

    companion object {
        const val NOTIFICATION_TYPE_TABLE_NAME = "notificationType"
    }
}
