/*
 * Fetches one line from StubServer with FlamingoRepository over a real ApiHttpClient. The returned
 * LineInformationDto is then mapped with MapStruct mappers from Mappers.getMapper: the main offer
 * into the plan, and the balances into domain balances with ids, display groups and unit types. A
 * second test checks that DomainUnit.fromValue turns the Cyrillic seconds unit into the seconds
 * label from the resources.
 */
package com.orange.omnis.universe.care.data.flamingo

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.R
import com.orange.omnis.flamingo.api.FlamingoApi
import com.orange.omnis.flamingo.entities.LineInformationDto
import com.orange.omnis.flamingo.repository.FlamingoRepository
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.universe.care.data.flamingo.mapper.FlamingoBalanceMapper
import com.orange.omnis.universe.care.data.flamingo.mapper.FlamingoConsumptionPlanMapper
import com.orange.omnis.universe.care.domain.BalanceGroup
import java.util.EnumSet
import java.util.Locale
import java.util.concurrent.CountDownLatch
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mapstruct.factory.Mappers
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A line read from the stand-in server through FlamingoRepository, then mapped as the care
 * repository maps it: the plan of the line and its balances, grouped by their display levels.
 */
@RunWith(RobolectricTestRunner::class)
class FlamingoLineBalancesTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun lineInformationGivesThePlanAndItsGroupedBalances() {
        StubServer.reset()
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // The network is reported as cellular before the client is built.
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        val client = ApiHttpClient(context, ApiHttpClientConfig(StubServer.start()), networkManager = NetworkManager(context))
        val repository = FlamingoRepository(client.buildApi(FlamingoApi::class.java), emptyList())

        val latch = CountDownLatch(1)
        var result: Result<LineInformationDto>? = null
        // The callback stores the Result before counting down, so result is set once the latch
        // reaches zero.
        repository.getLineInformation("0601020304", null, "EN") { result = it; latch.countDown() }
        // the callback comes on the main looper, as on a device
        while (latch.count > 0) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        // getOrThrow turns a failed fetch into the test's exception.
        val line = result!!.getOrThrow()

        val plan = Mappers.getMapper(FlamingoConsumptionPlanMapper::class.java).mapMainPlanFromDto(line.heldTelcoMainOffer)
        // The plan id is the line's MSISDN, the same number that was requested.
        assertEquals(listOf("0601020304", "Go"), listOf(plan.id, plan.name))

        val balances = Mappers.getMapper(FlamingoBalanceMapper::class.java)
            .mapBalancesFromDto(context, Locale.ENGLISH, line.balances, line.refreshDate)
        assertEquals(listOf("credit", "data", "voice"), balances.map { it.id })
        // Groups are one EnumSet per balance: credit is MAIN only, data is both FEATURED and
        // STANDARD, and voice is STANDARD only.
        assertEquals(
            listOf(EnumSet.of(BalanceGroup.MAIN), EnumSet.of(BalanceGroup.FEATURED, BalanceGroup.STANDARD), EnumSet.of(BalanceGroup.STANDARD)),
            balances.map { it.groups }
        )
        assertEquals(listOf(DomainUnit.Type.CREDIT, DomainUnit.Type.DATA, DomainUnit.Type.CALL), balances.map { it.balanceCategory.unitType })
        // Data's remaining value is the unedited server value, 7.5, compared exactly.
        assertEquals(7.5, balances[1].remainingQuantity!!.value, 0.0)
    }

    @Test
    fun aBalanceInCyrillicSecondsShowsTheSecondsUnit() {
        // The expected label is read from R.string.consumption_time_unity_s, so it follows
        // whatever resources the context resolves.
        assertEquals(context.getString(R.string.consumption_time_unity_s), DomainUnit.fromValue("сек").getDisplayedValue(context))
    }
}
