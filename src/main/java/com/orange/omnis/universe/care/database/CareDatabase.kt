/*
 * Declares the Room database holding ConsumptionPlanDbo rows and exposes the DAO that reads them.
 * CareDatabaseConverters turn the list and map columns into JSON text. The companion migrations
 * take an existing database from schema 5 to 6 and from 6 to 7. They must be registered on the
 * Room builder for an upgrade to keep data, and they run in sequence, so a version 5 database goes
 * through both.
 */
package com.orange.omnis.universe.care.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * With exportSchema false Room writes no schema file; raising the version constant needs a
 * matching migration, or Room cannot open an older database.
 */
@Database(entities = [ConsumptionPlanDbo::class], version = DatabaseUtils.CARE_UNIVERSE_DATABASE_VERSION, exportSchema = false)
@TypeConverters(CareDatabaseConverters::class)
internal abstract class CareDatabase: RoomDatabase() {

    abstract fun consumptionPlanDao(): ConsumptionPlanDao

    companion object {
        /**
         * Adds the two msisdn columns; orderedMsisdns defaults to '[]' so existing rows hold an
         * empty JSON list the string list converter can parse.
         */
        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE consumptionPlan ADD COLUMN `preferredMsisdn` TEXT;")
                database.execSQL("ALTER TABLE consumptionPlan ADD COLUMN `orderedMsisdns` TEXT NOT NULL DEFAULT '[]';")
            }
        }

        /**
         * SQLite's ALTER TABLE cannot change a primary key, so the table is rebuilt: create, copy,
         * drop, then rename, in that order.
         */
        val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            // The composite key on id and userId lets the same plan id be stored for several
            // users; the copy moves balanceGroupsByBalanceName into the new
            // balanceGroupsByBalanceId column.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create new table
                database.execSQL("CREATE TABLE consumptionPlan_new (" +
                        "`id` TEXT NOT NULL, " +
                        "`userId` TEXT NOT NULL, " +
                        "`label` TEXT," +
                        "`invoices` TEXT NOT NULL, " +
                        "`balanceGroupsByBalanceId` TEXT NOT NULL," +
                        "`preferredMsisdn` TEXT, " +
                        "`orderedMsisdns` TEXT NOT NULL," +
                        "CONSTRAINT `pk_id_userid` PRIMARY KEY(`id`,`userId`)" +
                        ");")

                // Copy the data
                database.execSQL(
                    "INSERT INTO consumptionPlan_new (id, userId, label, invoices, balanceGroupsByBalanceId, preferredMsisdn, orderedMsisdns) " +
                    "SELECT id, userId, label, invoices, balanceGroupsByBalanceName, preferredMsisdn, orderedMsisdns FROM consumptionPlan;")

                // Remove the old table
                database.execSQL("DROP TABLE consumptionPlan")

                // Change the table name to the correct one
                database.execSQL("ALTER TABLE consumptionPlan_new RENAME TO consumptionPlan")
            }
        }
    }
}
