/*
 * Runs the festival universe against a campaign written into Remote Config, where only the
 * eligibility filterType differs between tests. Each test builds the universe from a repository
 * fed by the config manager, keeps its sheets observed, then pumps the main looper with settle
 * before asserting.
 */
package com.orange.omnis.universe.festival

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.universe.DashboardUniverse
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.festival.data.FestivalChargersResponse
import com.orange.omnis.universe.festival.data.FestivalRepository
import com.orange.omnis.universe.festival.data.ShowerState
import com.orange.omnis.universe.festival.domain.FirebaseRemoteConfigManager
import com.orange.omnis.universe.festival.ui.FestivalUniverse
import com.orange.omnis.universe.festival.ui.dashboard.data.FestivalSheet
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The festival universe on the dashboard: its sheet shows when the Remote Config campaign's
 * eligibility lets the user in (here: a prospect, no plan), and stays hidden otherwise.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FestivalUniverseTest {

    /**
     * A dynamic proxy where getPreferredPlan answers a LiveData holding a null plan, so the user
     * has no plan; every other call returns null.
     */
    private val careService = Proxy.newProxyInstance(CareService::class.java.classLoader, arrayOf(CareService::class.java)) { _, method, _ ->
        if (method.name == "getPreferredPlan") MutableLiveData<Plan?>(null) else null
    } as CareService

    private fun universe(filterType: String): FestivalUniverse {
        // Each call overwrites the campaign under festival_universe_v4 before the manager is
        // built; the card title is fixed and the item list is empty.
        FirebaseRemoteConfig.getInstance().setRemoteValues(mapOf("festival_universe_v4" to
            """{"universe":{"eligibility":{"filterType":"$filterType"},"card":{"title":{"en":"Pohoda"}},"items":[]}}"""))
        val remoteConfig = FirebaseRemoteConfigManager()
        val repository = object : FestivalRepository {
            override val festivalResult = remoteConfig.festivalResult
            override val chargersState = MutableStateFlow<FestivalChargersResponse?>(null)
            override val showersStates = MutableStateFlow<List<ShowerState>>(emptyList())
            override val lastShowersStatesUpdateTimestamp = MutableStateFlow<Date?>(null)
        }
        // The empty forever observer keeps sheets active, so a LiveData that computes only while
        // observed produces its value.
        return FestivalUniverse(repository, careService, 2).also { it.sheets.observeForever { } }
    }

    /** Lets the universe's coroutines run for up to two seconds, or until the condition holds. */
    private fun settle(until: () -> Boolean = { false }) {
        val deadline = System.currentTimeMillis() + 2_000
        // idle runs tasks posted to the main looper and the sleep lets background work go on; with
        // the default condition the loop always lasts the full two seconds.
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun showsTheSheetToAProspect() {
        val universe = universe("PROSPECT")
        // If two seconds pass with no sheet, sheets.value stays null and the !! below fails the
        // test.
        settle { !universe.sheets.value.isNullOrEmpty() }
        val sheets = universe.sheets.value!!
        assertEquals(1, sheets.size)
        assertTrue(sheets.single() is FestivalSheet)
    }

    @Test
    fun hidesTheSheetFromAProspectWhenOnlySignedInUsersAreEligible() {
        val universe = universe("SIGNED_IN")
        settle()
        // Hiding leaves nothing to wait for, so settle ran its full two seconds; LOADED shows the
        // empty list below is a finished result.
        assertEquals(DashboardUniverse.State.LOADED, universe.state.value)
        assertEquals(emptyList<Any>(), universe.sheets.value)
    }
}
