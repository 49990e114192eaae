/*
 * Registers the care storage objects with Kodein as singletons: one Room database built from the
 * injected context, the consumption plan DAO taken from that database, and one merger and one
 * libraries handler.
 */
package com.orange.omnis.universe.care.database

import androidx.room.Room
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val careDatabaseModule = Kodein.Module("careDatabaseModule") {
    bind<CareDatabase>() with singleton {
        // Upgrades from schema 5 to 6 and from 6 to 7 keep the stored data. Any other version
        // change drops and rebuilds the tables, so the stored plans are lost.
        Room.databaseBuilder(instance(), CareDatabase::class.java, "care.db")
                .addMigrations(CareDatabase.MIGRATION_5_6, CareDatabase.MIGRATION_6_7)
                .fallbackToDestructiveMigration()
                .build()
    }

    bind<ConsumptionPlanDao>() with singleton {
        // Delegated lookup that returns the database singleton bound above, so the DAO shares that
        // one database.
        val careDatabase: CareDatabase by kodein.instance()
        careDatabase.consumptionPlanDao()
    }

    bind<CareDataMerger>() with singleton { CareDataMerger(instance()) }

    bind<CareDatabaseLibrariesHandler>() with singleton { CareDatabaseLibrariesHandler() }
}
