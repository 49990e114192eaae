/*
 * Room database with two tables, notifications and notification types, at schema version 1.
 * createOpenHelper wraps a delegate in RoomOpenHelper. On first open the delegate creates both
 * tables and records the identity hash. On every open it stores the database and starts the
 * invalidation tracker before the registered callbacks run. Each DAO is created on its first
 * request and runs its SQL through this database, and clearAllTables empties both tables in one
 * transaction.
 */
package com.orange.omnis.notifications.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.orange.omnis.notifications.database.NotificationDao.Companion.NOTIFICATION_TABLE_NAME
import com.orange.omnis.notifications.database.NotificationTypeDao.Companion.NOTIFICATION_TYPE_TABLE_NAME

/**
 * The implementation of [NotificationDatabase] that Room's annotation processor would generate and
 * that Room.databaseBuilder finds by its name: the tables of [NotificationDbo] and
 * [NotificationTypeDbo] and their DAOs.
 */
@Suppress("ClassName")
internal class NotificationDatabase_Impl : NotificationDatabase() {

    /**
     * Built lazily, so each DAO and its prepared adapters exist once per database instance and
     * only after first use.
     */
    private val notificationDao: NotificationDao by lazy { NotificationDao_Impl(this) }
    private val notificationTypeDao: NotificationTypeDao by lazy { NotificationTypeDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 1 is the schema version that the tables created below belong to.
        val delegate = object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(CREATE_NOTIFICATION_TABLE)
                db.execSQL(CREATE_NOTIFICATION_TYPE_TABLE)
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on the fixed id 42 keeps a single row, so RoomOpenHelper can
                // read back one hash to check on later opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `$NOTIFICATION_TABLE_NAME`")
                db.execSQL("DROP TABLE IF EXISTS `$NOTIFICATION_TYPE_TABLE_NAME`")
                // Callbacks hear of the drop only after both tables are gone; mCallbacks is null
                // when none were registered, and then nothing is called.
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Set before the tracker starts, so work triggered by the tracker or by the
                // callbacks finds the open database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }
        }
        // The same string serves as identity hash and legacy hash, so a stored hash other than
        // notifications-1 fails the check.
        val callback = RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH)
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(callback)
            .build()
        // The configured factory builds the real helper; the file itself is opened when the
        // database is first read or written.
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    /**
     * Only these two tables can be observed; the empty maps declare no shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), NOTIFICATION_TABLE_NAME, NOTIFICATION_TYPE_TABLE_NAME)

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        try {
            // Both deletes commit together: if either throws, setTransactionSuccessful is skipped
            // and endTransaction rolls both back.
            beginTransaction()
            db.execSQL("DELETE FROM `$NOTIFICATION_TABLE_NAME`")
            db.execSQL("DELETE FROM `$NOTIFICATION_TYPE_TABLE_NAME`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // Runs in finally, so it follows a failed delete too; the checkpoint copies the
            // write-ahead log into the main file before VACUUM compacts it.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    /**
     * Neither DAO needs a type converter.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        mapOf(NotificationDao::class.java to emptyList(), NotificationTypeDao::class.java to emptyList())

    override fun notificationDao(): NotificationDao = notificationDao

    override fun notificationTypeDao(): NotificationTypeDao = notificationTypeDao

    companion object {
        private const val IDENTITY_HASH = "notifications-1"

        private const val CREATE_NOTIFICATION_TABLE = "CREATE TABLE IF NOT EXISTS `$NOTIFICATION_TABLE_NAME` (" +
            "`type` TEXT NOT NULL, `title` TEXT, `message` TEXT, `imageUrl` TEXT, `deepLinkUrl` TEXT, " +
            "`date` INTEGER, `isUnread` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT)"

        private const val CREATE_NOTIFICATION_TYPE_TABLE = "CREATE TABLE IF NOT EXISTS `$NOTIFICATION_TYPE_TABLE_NAME` (" +
            "`id` INTEGER NOT NULL, `isPelletVisible` INTEGER NOT NULL, PRIMARY KEY(`id`))"
    }
}
