/*
 * Stores one row per notification type id with a visibility flag and exposes that flag as an
 * observable value. Writes go through three prepared statements, each run by
 * CoroutinesRoom.execute inside the inTransaction helper. The read is a LiveData that the
 * database's invalidation tracker reruns whenever the notification type table changes, so a write
 * made here reaches observers of isPelletVisible.
 */
package com.orange.omnis.notifications.database

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query as dbQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.orange.omnis.notifications.database.NotificationTypeDao.Companion.NOTIFICATION_TYPE_TABLE_NAME
import java.util.concurrent.Callable

/**
 * The implementation of [NotificationTypeDao] that Room's annotation processor would generate: the
 * DAO's own SQL, values bound as parameters.
 */
@Suppress("ClassName")
internal class NotificationTypeDao_Impl(private val db: RoomDatabase) : NotificationTypeDao {

    /**
     * INSERT OR REPLACE makes an insert with an existing id overwrite that row's flag instead of
     * failing.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<NotificationTypeDbo>(db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `$NOTIFICATION_TYPE_TABLE_NAME` (`id`,`isPelletVisible`) VALUES (?,?)"
        override fun bind(statement: SupportSQLiteStatement, entity: NotificationTypeDbo) {
            statement.bindLong(1, entity.id.toLong())
            // Booleans are stored as 1 or 0; the read side treats any nonzero value as true.
            statement.bindLong(2, if (entity.isPelletVisible) 1L else 0L)
        }
    }

    private val deletionAdapter = object : EntityDeletionOrUpdateAdapter<NotificationTypeDbo>(db) {
        override fun createQuery(): String = "DELETE FROM `$NOTIFICATION_TYPE_TABLE_NAME` WHERE `id` = ?"
        override fun bind(statement: SupportSQLiteStatement, entity: NotificationTypeDbo) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    /**
     * One compiled statement is shared across calls, so each acquire must be paired with a
     * release, as deleteAll does.
     */
    private val deleteAllStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM $NOTIFICATION_TYPE_TABLE_NAME"
    }

    /**
     * setTransactionSuccessful is reached only when block returns; an exception leaves the
     * transaction unmarked and endTransaction rolls it back.
     */
    private fun <R> inTransaction(block: () -> R): R {
        db.beginTransaction()
        try {
            return block().also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

    override fun isPelletVisible(id: Int): LiveData<Boolean?> {
        val query = RoomSQLiteQuery.acquire("SELECT isPelletVisible FROM $NOTIFICATION_TYPE_TABLE_NAME WHERE id = ?", 1)
        query.bindLong(1, id.toLong())
        // false runs the query outside a transaction; the callable reruns on each change to the
        // table while the LiveData is active.
        return db.invalidationTracker.createLiveData(arrayOf(NOTIFICATION_TYPE_TABLE_NAME), false, object : Callable<Boolean?> {
            override fun call(): Boolean? {
                val cursor = dbQuery(db, query, false, null)
                try {
                    // No row for the id, or a NULL column, gives null; otherwise a stored 1 gives
                    // true and 0 gives false.
                    return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) != 0 else null
                } finally {
                    cursor.close()
                }
            }

            // The acquired query is reused on every rerun, so it is released only when the
            // callable itself is collected.
            protected fun finalize() {
                query.release()
            }
        })
    }

    override suspend fun insert(vararg notificationType: NotificationTypeDbo?) {
        // Null entries are dropped first; a call with no arguments or only nulls inserts nothing.
        CoroutinesRoom.execute(db, true, Callable { inTransaction { insertionAdapter.insert(notificationType.filterNotNull()) } })
    }

    override suspend fun delete(vararg notificationType: NotificationTypeDbo?) {
        // Rows are matched by id alone, and an id with no row deletes nothing.
        CoroutinesRoom.execute(db, true, Callable { inTransaction { deletionAdapter.handleMultiple(notificationType.filterNotNull()) } })
    }

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = deleteAllStatement.acquire()
            try {
                // The statement is released in finally even when the delete throws, so later calls
                // can acquire it again.
                inTransaction { statement.executeUpdateDelete() }
            } finally {
                deleteAllStatement.release(statement)
            }
        })
    }
}
