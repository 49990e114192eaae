package com.orange.omnis.universe.care.database

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.domain.BalanceGroup
import java.util.EnumSet
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The care database as the module builds it (Room finds CareDatabase_Impl by its name): plans
 * stored per user with their converted columns, and the merger enriching plans and balances.
 */
@RunWith(RobolectricTestRunner::class)
class CareDatabaseTest {

    private val database = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), CareDatabase::class.java, "care.db"
    ).addMigrations(CareDatabase.MIGRATION_5_6, CareDatabase.MIGRATION_6_7)
        .fallbackToDestructiveMigration()
        .allowMainThreadQueries()
        .build()
    private val dao = database.consumptionPlanDao()

    @After
    fun close() = database.close()

    @Test
    fun plansAreStoredPerUserWithTheirColumns() = runBlocking {
        val dbo = ConsumptionPlanDbo(
            id = "0601", userId = "u1", label = "Work",
            balanceGroupsByBalanceId = mapOf("b1" to EnumSet.of(BalanceGroup.MAIN, BalanceGroup.FAVORITE)),
            preferredMsisdn = "0602", orderedMsisdns = listOf("0602", "0601")
        )
        dao.insert(dbo)

        assertEquals(dbo, dao.findById("0601", "u1"))
        assertNull(dao.findById("0601", "u2"))
        assertEquals(listOf(dbo), dao.findConsumptionPlansForUser("u1"))

        // insertIfNotExists leaves the stored row as it is
        dao.insertIfNotExists(dbo.copy(label = "Home"))
        assertEquals("Work", dao.findById("0601", "u1")?.label)
        // insert writes over it, as the repositories' updates of a stored plan do
        dao.insert(dbo.copy(label = "Home"))
        assertEquals("Home", dao.findById("0601", "u1")?.label)

        dao.delete(dbo)
        assertNull(dao.findById("0601", "u1"))
        dao.insert(dbo, dbo.copy(id = "0602"))
        dao.deleteAll()
        assertEquals(emptyList<ConsumptionPlanDbo>(), dao.findConsumptionPlansForUser("u1"))
    }

    @Test
    fun mergerGivesStoredLabelsAndBalanceGroups() = runBlocking {
        dao.insert(ConsumptionPlanDbo(id = "0601", userId = "u1", label = "Work",
            balanceGroupsByBalanceId = mapOf("data" to EnumSet.of(BalanceGroup.FAVORITE))))
        val merger = CareDataMerger(dao)

        val plans = merger.getEnrichedPlans("u1", listOf(Plan("0601", "Go"), Plan("0603", "Other")))
        assertEquals(listOf("Work", null), plans.map { it.label })

        val balances = merger.getEnrichedBalances("u1", "0601", listOf(
            Balance(id = "data", groups = EnumSet.of(BalanceGroup.STANDARD)),
            Balance(id = "calls", groups = EnumSet.of(BalanceGroup.STANDARD))
        ))
        // Stored groups replace the balance's own; balances without stored groups keep theirs
        assertEquals(
            listOf(EnumSet.of(BalanceGroup.FAVORITE), EnumSet.of(BalanceGroup.STANDARD)),
            balances.map { it.groups }
        )
    }
}
