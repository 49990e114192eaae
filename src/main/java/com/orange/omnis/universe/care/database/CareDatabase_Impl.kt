/*
 * Opens the care SQLite database through Room and holds its one consumption plan DAO.
 * createOpenHelper gives Room a delegate that creates, drops and opens the consumption plan table,
 * then has the configured factory build the helper. The invalidation tracker watches that same
 * table, so Room observers are told of writes made through the DAO. clearAllTables empties the
 * table and then compacts the file.
 */
package com.orange.omnis.universe.care.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.orange.omnis.universe.care.database.ConsumptionPlanDao.Companion.CONSUMPTION_PLAN_TABLE_NAME

/**
 * The implementation of [CareDatabase] that Room's annotation processor would generate and that
 * Room.databaseBuilder finds by its name: the table of [ConsumptionPlanDbo] and its DAO.
 */
@Suppress("ClassName")
internal class CareDatabase_Impl : CareDatabase() {

    /**
     * lazy builds one DAO for this database on the first consumptionPlanDao call and returns it on
     * every later call.
     */
    private val consumptionPlanDao: ConsumptionPlanDao by lazy { ConsumptionPlanDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper compares this version with the version stored in the file to choose
        // between creating and migrating.
        val delegate = object : RoomOpenHelper.Delegate(DatabaseUtils.CARE_UNIVERSE_DATABASE_VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(CREATE_TABLE)
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Room keeps a single row with id 42 that holds the schema hash. On open,
                // RoomOpenHelper checks it against IDENTITY_HASH and fails if they differ. INSERT
                // OR REPLACE makes sure only one row exists.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Only the consumption plan table is dropped, then every registered callback is
                // told of the destructive migration.
                db.execSQL("DROP TABLE IF EXISTS `$CONSUMPTION_PLAN_TABLE_NAME`")
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is set before the tracker starts and before the callbacks run, so both
                // see an open database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }
        }
        // The same hash is passed both as the identity hash and as the legacy hash.
        val callback = RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH)
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(callback)
            .build()
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), CONSUMPTION_PLAN_TABLE_NAME)

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        try {
            // The delete runs in a transaction. If it throws, endTransaction rolls it back.
            beginTransaction()
            db.execSQL("DELETE FROM `$CONSUMPTION_PLAN_TABLE_NAME`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // A full WAL checkpoint writes the log back into the main file before VACUUM. VACUUM
            // runs only outside a transaction, because SQLite refuses it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        mapOf(ConsumptionPlanDao::class.java to emptyList())

    override fun consumptionPlanDao(): ConsumptionPlanDao = consumptionPlanDao

    companion object {
        private const val IDENTITY_HASH = "care-consumption-plan-7"

        /**
         * The column names and their order must match the DAO's COLUMNS and the names readRows
         * looks up. The fields preferredMsisdn and orderedMsisdns are stored in the V2 columns.
         */
        private const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `$CONSUMPTION_PLAN_TABLE_NAME` (" +
            "`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `label` TEXT, `invoices` TEXT NOT NULL, " +
            "`balanceGroupsByBalanceId` TEXT NOT NULL, `preferredMsisdnV2` TEXT, " +
            "`orderedMsisdnsV2` TEXT NOT NULL, PRIMARY KEY(`id`))"
    }
}
