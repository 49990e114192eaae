/*
 * Room database holding notifications and per-type pellet flags, with enum and date columns
 * converted by NotificationDatabaseConverters. PrepopulateCallback, once registered on the
 * builder, seeds one notificationType row per NotificationType when the database is first created,
 * so isPelletVisible has a row to read for each type.
 */
package com.orange.omnis.notifications.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.AppLog
import com.orange.omnis.notifications.NotificationType
import java.sql.SQLException

/**
 * Room database for notifications.
 */
@Database(entities = [NotificationDbo::class, NotificationTypeDbo::class], version = 1, exportSchema = false)
@TypeConverters(NotificationDatabaseConverters::class)
internal abstract class NotificationDatabase : RoomDatabase() {

    abstract fun notificationDao(): NotificationDao

    abstract fun notificationTypeDao(): NotificationTypeDao

    class PrepopulateCallback : Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            db.beginTransaction()
            try {
                for (type in NotificationType.values()) {
                    val values = ContentValues()
                    // The enum ordinal is the row id, so reordering NotificationType constants
                    // changes which stored flag each type reads.
                    values.put("id", type.ordinal)
                    values.put("isPelletVisible", false)
                    db.insert(NotificationTypeDao.NOTIFICATION_TYPE_TABLE_NAME, SQLiteDatabase.CONFLICT_NONE, values)
                }
                db.setTransactionSuccessful()
            } catch (sqlError: SQLException) {
                AppLog.logger.error("Could not pre-populate NotificationDatabase.")
            } finally {
                // Commits only if setTransactionSuccessful was reached, otherwise rolls back every
                // seeded row.
                db.endTransaction()
            }
        }
    }
}
