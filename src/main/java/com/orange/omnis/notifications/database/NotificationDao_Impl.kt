/*
 * Room DAO over the notification table. Writes run through CoroutinesRoom.execute inside a
 * transaction opened by inTransaction. Inserts bind each NotificationDbo to nine positional
 * parameters in the order of COLUMNS. Reads build a RoomSQLiteQuery, wrap it in LiveData from the
 * invalidation tracker so any change to the table reruns it, and turn each cursor row back into a
 * NotificationDbo. Type values are compared as their converted strings, so queries by type bind
 * the same converter output that inserts store.
 */
package com.orange.omnis.notifications.database

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.orange.omnis.notifications.NotificationType
import com.orange.omnis.notifications.database.NotificationDao.Companion.NOTIFICATION_TABLE_NAME
import java.util.concurrent.Callable

/**
 * The implementation of [NotificationDao] that Room's annotation processor would generate: the
 * DAO's own SQL, with the converters of [NotificationDatabaseConverters], values bound as
 * parameters.
 */
@Suppress("ClassName")
internal class NotificationDao_Impl(private val db: RoomDatabase) : NotificationDao {

    private val converters = NotificationDatabaseConverters()

    private val insertionAdapter = object : EntityInsertionAdapter<NotificationDbo>(db) {
        // OR ABORT makes a conflicting row fail the statement. nullif(?, 0) stores NULL in place
        // of an id of 0 and stores any other id as given.
        override fun createQuery(): String = "INSERT OR ABORT INTO `$NOTIFICATION_TABLE_NAME` $COLUMNS VALUES (?,?,?,?,?,?,?,nullif(?, 0),?)"
        override fun bind(statement: SupportSQLiteStatement, entity: NotificationDbo) = bindDbo(statement, entity)
    }

    private val insertionIfNotExistsAdapter = object : EntityInsertionAdapter<NotificationDbo>(db) {
        // The same statement with OR IGNORE: a row that conflicts with an existing one is skipped
        // instead of failing the call.
        override fun createQuery(): String = "INSERT OR IGNORE INTO `$NOTIFICATION_TABLE_NAME` $COLUMNS VALUES (?,?,?,?,?,?,?,nullif(?, 0),?)"
        override fun bind(statement: SupportSQLiteStatement, entity: NotificationDbo) = bindDbo(statement, entity)
    }

    private val deletionAdapter = object : EntityDeletionOrUpdateAdapter<NotificationDbo>(db) {
        // Rows are deleted by id alone; the other fields of the passed entity are not compared.
        override fun createQuery(): String = "DELETE FROM `$NOTIFICATION_TABLE_NAME` WHERE `id` = ?"
        override fun bind(statement: SupportSQLiteStatement, entity: NotificationDbo) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    private val deleteByTypeAndUserStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String =
            "DELETE FROM $NOTIFICATION_TABLE_NAME WHERE type = (?) AND deepLinkUrl LIKE '%' || (?) || '%'"
    }

    private val deleteAllStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM $NOTIFICATION_TABLE_NAME"
    }

    private fun SupportSQLiteStatement.bindNullableString(index: Int, value: String?) =
        value?.let { bindString(index, it) } ?: bindNull(index)

    private fun bindDbo(statement: SupportSQLiteStatement, entity: NotificationDbo) {
        // Parameter order follows COLUMNS, from type at index 1 to userId at index 9. Reordering
        // one without the other would store values in the wrong columns.
        statement.bindString(1, converters.fromNotificationTypeToJson(entity.type))
        statement.bindNullableString(2, entity.title)
        statement.bindNullableString(3, entity.message)
        statement.bindNullableString(4, entity.imageUrl)
        statement.bindNullableString(5, entity.deepLinkUrl)
        // A null date, or a null timestamp from the converter, binds NULL; any other timestamp is
        // stored as an integer.
        converters.fromDateToTimestamp(entity.date)?.let { statement.bindLong(6, it) } ?: statement.bindNull(6)
        // Stored as 1 or 0; readRows treats any non-zero value as unread.
        statement.bindLong(7, if (entity.isUnread) 1L else 0L)
        statement.bindLong(8, entity.id.toLong())
        statement.bindNullableString(9, entity.userId)
    }

    private fun <R> inTransaction(block: () -> R): R {
        db.beginTransaction()
        try {
            // setTransactionSuccessful runs only after block returns, so an exception leaves the
            // transaction unmarked and endTransaction rolls it back.
            return block().also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

    override suspend fun insert(notification: Array<out NotificationDbo>): List<Long> =
        CoroutinesRoom.execute(db, true, Callable { inTransaction { insertionAdapter.insertAndReturnIdsList(notification) } })

    override suspend fun insertIfNotExists(notification: Array<out NotificationDbo>) {
        // This insert returns nothing, so the caller cannot tell which rows were skipped.
        CoroutinesRoom.execute(db, true, Callable { inTransaction { insertionIfNotExistsAdapter.insert(notification) } })
    }

    override suspend fun delete(vararg notification: NotificationDbo) {
        // handleMultiple runs the delete once per entity; an id with no row deletes nothing.
        CoroutinesRoom.execute(db, true, Callable { inTransaction { deletionAdapter.handleMultiple(notification) } })
    }

    override fun findByTypeAndUser(type: NotificationType, userId: String): LiveData<List<NotificationDbo>> {
        // The second parameter is matched with LIKE inside deepLinkUrl, not against the userId
        // column.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM $NOTIFICATION_TABLE_NAME WHERE type = (?) AND deepLinkUrl LIKE '%' || (?) || '%'", 2)
        query.bindString(1, converters.fromNotificationTypeToJson(type))
        query.bindString(2, userId)
        // The query is not released here: the LiveData's callable reruns it on each table change
        // and releases it only from finalize.
        return liveRows(query)
    }

    override fun findByType(type: NotificationType): LiveData<List<NotificationDbo>> {
        // The SQL has no ORDER BY, so rows come back in no fixed order; MessagesViewModel sorts
        // them itself.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM $NOTIFICATION_TABLE_NAME where type = (?)", 1)
        query.bindString(1, converters.fromNotificationTypeToJson(type))
        return liveRows(query)
    }

    override suspend fun deleteByTypeAndUser(type: NotificationType, userId: String) {
        CoroutinesRoom.execute(db, true, Callable {
            // The shared statement is acquired for each call and released in finally, so a failing
            // delete still hands it back.
            val statement = deleteByTypeAndUserStatement.acquire()
            statement.bindString(1, converters.fromNotificationTypeToJson(type))
            statement.bindString(2, userId)
            try {
                inTransaction { statement.executeUpdateDelete() }
            } finally {
                deleteByTypeAndUserStatement.release(statement)
            }
        })
    }

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = deleteAllStatement.acquire()
            try {
                inTransaction { statement.executeUpdateDelete() }
            } finally {
                deleteAllStatement.release(statement)
            }
        })
    }

    private fun liveRows(query: RoomSQLiteQuery): LiveData<List<NotificationDbo>> =
        db.invalidationTracker.createLiveData(arrayOf(NOTIFICATION_TABLE_NAME), false, object : Callable<List<NotificationDbo>?> {
            override fun call(): List<NotificationDbo> = readRows(dbQuery(db, query, false, null))

            // Runs when the callable is garbage collected, and only then returns the query through
            // release.
            protected fun finalize() {
                query.release()
            }
        })

    private fun readRows(cursor: Cursor): List<NotificationDbo> {
        try {
            // Indices are looked up by name, so SELECT * works whatever the column order, and a
            // missing column throws before any row is read.
            val typeIndex = getColumnIndexOrThrow(cursor, "type")
            val titleIndex = getColumnIndexOrThrow(cursor, "title")
            val messageIndex = getColumnIndexOrThrow(cursor, "message")
            val imageUrlIndex = getColumnIndexOrThrow(cursor, "imageUrl")
            val deepLinkUrlIndex = getColumnIndexOrThrow(cursor, "deepLinkUrl")
            val dateIndex = getColumnIndexOrThrow(cursor, "date")
            val isUnreadIndex = getColumnIndexOrThrow(cursor, "isUnread")
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val userIdIndex = getColumnIndexOrThrow(cursor, "userId")
            // Maps SQL NULL to null explicitly instead of relying on what getString returns for
            // it.
            fun string(index: Int) = if (cursor.isNull(index)) null else cursor.getString(index)
            // cursor.count only sizes the list; rows are added as moveToNext steps from before the
            // first row to past the last.
            val rows = ArrayList<NotificationDbo>(cursor.count)
            while (cursor.moveToNext()) {
                rows += NotificationDbo(
                    type = checkNotNull(converters.fromJsonToNotificationType(cursor.getString(typeIndex))),
                    title = string(titleIndex),
                    message = string(messageIndex),
                    imageUrl = string(imageUrlIndex),
                    deepLinkUrl = string(deepLinkUrlIndex),
                    date = converters.fromTimestampToDate(if (cursor.isNull(dateIndex)) null else cursor.getLong(dateIndex)),
                    isUnread = cursor.getInt(isUnreadIndex) != 0,
                    id = cursor.getInt(idIndex),
                    userId = string(userIdIndex)
                )
            }
            return rows
        } finally {
            // The cursor is closed even when a row fails to convert, because the exception passes
            // through finally.
            cursor.close()
        }
    }

    companion object {
        /**
         * Both insert adapters use this list, and its order matches the nine parameters that
         * bindDbo binds.
         */
        private const val COLUMNS =
            "(`type`,`title`,`message`,`imageUrl`,`deepLinkUrl`,`date`,`isUnread`,`id`,`userId`)"
    }
}
