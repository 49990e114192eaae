/*
 * Implements the consumption plan DAO by hand on top of Room's helpers. Each write goes through
 * one adapter or shared statement, runs inside inTransaction, and is executed by CoroutinesRoom on
 * Room's transaction dispatcher. Reads acquire a RoomSQLiteQuery, bind the ids, and turn the
 * cursor into rows in readRows, which also releases the query. The invoices, balance groups and
 * ordered msisdns columns hold JSON text, so bindDbo and readRows must use the same three
 * converters to write and read it back.
 */
package com.orange.omnis.universe.care.database

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.orange.omnis.universe.care.database.ConsumptionPlanDao.Companion.CONSUMPTION_PLAN_TABLE_NAME
import java.util.concurrent.Callable

/**
 * The implementation of [ConsumptionPlanDao] that Room's annotation processor would generate: the
 * DAO's own SQL, with the column converters its entity names, values bound as parameters.
 */
@Suppress("ClassName")
internal class ConsumptionPlanDao_Impl(private val db: RoomDatabase) : ConsumptionPlanDao {

    /**
     * Writing goes through the from…ToJson methods, and reading goes through the fromJson… methods
     * of the same objects.
     */
    private val listInvoiceConverter = ListInvoiceConverter()
    private val balanceGroupsConverter = HashMapBalanceIdToEnumBalanceGroupConverter()
    private val listStringConverter = ListStringConverter()

    private val insertionAdapter = object : EntityInsertionAdapter<ConsumptionPlanDbo>(db) {
        // A row whose id already exists is replaced. Inserting the same id twice leaves only the
        // second row.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `$CONSUMPTION_PLAN_TABLE_NAME` $COLUMNS VALUES (?,?,?,?,?,?,?)"
        override fun bind(statement: SupportSQLiteStatement, entity: ConsumptionPlanDbo) = bindDbo(statement, entity)
    }

    private val insertionIfNotExistsAdapter = object : EntityInsertionAdapter<ConsumptionPlanDbo>(db) {
        // A row whose id already exists is kept, and the new entity is skipped without an error.
        override fun createQuery(): String = "INSERT OR IGNORE INTO `$CONSUMPTION_PLAN_TABLE_NAME` $COLUMNS VALUES (?,?,?,?,?,?,?)"
        override fun bind(statement: SupportSQLiteStatement, entity: ConsumptionPlanDbo) = bindDbo(statement, entity)
    }

    private val deletionAdapter = object : EntityDeletionOrUpdateAdapter<ConsumptionPlanDbo>(db) {
        override fun createQuery(): String = "DELETE FROM `$CONSUMPTION_PLAN_TABLE_NAME` WHERE `id` = ?"
        override fun bind(statement: SupportSQLiteStatement, entity: ConsumptionPlanDbo) {
            // The primary key alone picks the row, so the other fields of the entity play no part
            // in the deletion.
            statement.bindString(1, entity.id)
        }
    }

    private val deleteAllStatement = object : SharedSQLiteStatement(db) {
        // The shared statement is compiled once and reused, and it must be released after each
        // acquire.
        override fun createQuery(): String = "DELETE FROM $CONSUMPTION_PLAN_TABLE_NAME"
    }

    /**
     * Parameter indexes 1 to 7 follow the order of COLUMNS. Nullable label and preferredMsisdn are
     * bound as SQL NULL, and the JSON columns are never null.
     */
    private fun bindDbo(statement: SupportSQLiteStatement, entity: ConsumptionPlanDbo) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.userId)
        entity.label?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
        statement.bindString(4, listInvoiceConverter.fromInvoiceListToJson(entity.invoices))
        statement.bindString(5, balanceGroupsConverter.fromStringBalanceGroupEnumSetMapToJson(entity.balanceGroupsByBalanceId))
        entity.preferredMsisdn?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
        statement.bindString(7, listStringConverter.fromStringListToJson(entity.orderedMsisdns))
    }

    /**
     * The transaction is marked successful only when the block returns. If the block throws,
     * endTransaction rolls back every statement in it.
     */
    private fun <R> inTransaction(block: () -> R): R {
        db.beginTransaction()
        try {
            return block().also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

    override suspend fun insert(vararg consumptionPlan: ConsumptionPlanDbo) {
        // All entities passed to one call are written in one transaction. For example, if
        // insert(a, b) fails on b, a is rolled back too.
        CoroutinesRoom.execute(db, true, Callable { inTransaction { insertionAdapter.insert(consumptionPlan) } })
    }

    override suspend fun insertIfNotExists(vararg consumptionPlan: ConsumptionPlanDbo) {
        CoroutinesRoom.execute(db, true, Callable { inTransaction { insertionIfNotExistsAdapter.insert(consumptionPlan) } })
    }

    override suspend fun delete(vararg consumptionPlan: ConsumptionPlanDbo) {
        // handleMultiple runs the delete once per entity. Ids that are missing simply match no
        // row.
        CoroutinesRoom.execute(db, true, Callable { inTransaction { deletionAdapter.handleMultiple(consumptionPlan) } })
    }

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(db, true, Callable {
            // The statement is released in finally, so it goes back to the shared statement even
            // when the delete throws.
            val statement = deleteAllStatement.acquire()
            try {
                inTransaction { statement.executeUpdateDelete() }
            } finally {
                deleteAllStatement.release(statement)
            }
        })
    }

    /**
     * Both id and userId must match, so an id stored for another user gives null. LIMIT 1 stops
     * the read after the first row.
     */
    override suspend fun findById(id: String, userId: String): ConsumptionPlanDbo? {
        // The 2 is the number of arguments that are bound next.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM $CONSUMPTION_PLAN_TABLE_NAME WHERE id = ? AND userId = ? LIMIT 1", 2)
        query.bindString(1, id)
        query.bindString(2, userId)
        // false sends the read to Room's query dispatcher instead of its transaction dispatcher.
        return CoroutinesRoom.execute(db, false, Callable {
            readRows(query).firstOrNull()
        })
    }

    /**
     * Returns an empty list when the user has no stored plans.
     */
    override suspend fun findConsumptionPlansForUser(userId: String): List<ConsumptionPlanDbo> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM $CONSUMPTION_PLAN_TABLE_NAME WHERE userId = ?", 1)
        query.bindString(1, userId)
        return CoroutinesRoom.execute(db, false, Callable { readRows(query) })
    }

    private fun readRows(query: RoomSQLiteQuery): List<ConsumptionPlanDbo> {
        // The false argument asks for no copy of the cursor, so rows are read straight from the
        // live cursor.
        val cursor: Cursor = dbQuery(db, query, false, null)
        try {
            // Columns are found by name, so the column order of SELECT * does not matter. A
            // missing column throws.
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val userIdIndex = getColumnIndexOrThrow(cursor, "userId")
            val labelIndex = getColumnIndexOrThrow(cursor, "label")
            val invoicesIndex = getColumnIndexOrThrow(cursor, "invoices")
            val groupsIndex = getColumnIndexOrThrow(cursor, "balanceGroupsByBalanceId")
            val preferredMsisdnIndex = getColumnIndexOrThrow(cursor, "preferredMsisdnV2")
            val orderedMsisdnsIndex = getColumnIndexOrThrow(cursor, "orderedMsisdnsV2")
            // The list is sized to the cursor's row count, so it never needs to grow.
            val rows = ArrayList<ConsumptionPlanDbo>(cursor.count)
            while (cursor.moveToNext()) {
                // The JSON columns are NOT NULL and are converted directly. label and
                // preferredMsisdnV2 are checked with isNull first.
                rows += ConsumptionPlanDbo(
                    id = cursor.getString(idIndex),
                    userId = cursor.getString(userIdIndex),
                    label = if (cursor.isNull(labelIndex)) null else cursor.getString(labelIndex),
                    invoices = listInvoiceConverter.fromJsonToInvoiceList(cursor.getString(invoicesIndex)),
                    balanceGroupsByBalanceId = balanceGroupsConverter.fromJsonToStringBalanceGroupEnumSetMap(cursor.getString(groupsIndex)),
                    preferredMsisdn = if (cursor.isNull(preferredMsisdnIndex)) null else cursor.getString(preferredMsisdnIndex),
                    orderedMsisdns = listStringConverter.fromJsonToStringList(cursor.getString(orderedMsisdnsIndex))
                )
            }
            return rows
        } finally {
            cursor.close()
            // The query is released back to Room's pool here, so callers must not use it after
            // readRows.
            query.release()
        }
    }

    companion object {
        /**
         * Must stay in the same order as the indexes in bindDbo and the columns of CREATE_TABLE.
         */
        private const val COLUMNS =
            "(`id`,`userId`,`label`,`invoices`,`balanceGroupsByBalanceId`,`preferredMsisdnV2`,`orderedMsisdnsV2`)"
    }
}
