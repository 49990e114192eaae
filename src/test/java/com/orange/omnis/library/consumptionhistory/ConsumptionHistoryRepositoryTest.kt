/*
 * Builds a ConsumptionHistoryApi on the real ApiHttpClient, aimed at StubServer, with the shadow
 * network reporting a cellular transport. It then calls the repository's callback method for one
 * line. The callback comes asynchronously, so the main looper is pumped until a result arrives or
 * ten seconds pass. The list is then grouped by consumption type and checked for its types, month
 * count, newest amounts and voice resource types.
 */
package com.orange.omnis.library.consumptionhistory

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.library.consumptionhistory.data.model.ConsumptionHistoryMappedData
import com.orange.omnis.library.consumptionhistory.data.model.ConsumptionType
import com.orange.omnis.library.consumptionhistory.data.model.UsedResourceType
import com.orange.omnis.library.consumptionhistory.domain.api.ConsumptionHistoryApi
import com.orange.omnis.library.consumptionhistory.domain.repository.ConsumptionHistoryRepository
import com.orange.omnis.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A line's consumption history (last months, by usage type) from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsumptionHistoryRepositoryTest {

    @Test
    fun theHistoryIsGroupedByTypeWithAtMostFourMonths() {
        // Reset comes before start, so whatever earlier tests left in StubServer is cleared before
        // this test reads it.
        StubServer.reset()
        val context: Context = ApplicationProvider.getApplicationContext()
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        // The NetworkManager passed to the client is built from this same context, so it sees the
        // cellular capability set here on the active network.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        val api = ApiHttpClient(context, ApiHttpClientConfig(StubServer.start()), networkManager = NetworkManager(context))
            .buildApi(ConsumptionHistoryApi::class.java)

        val results = mutableListOf<Result<List<ConsumptionHistoryMappedData>>>()
        ConsumptionHistoryRepository(api).getConsumptionHistoryApi("0900123456") { results += it }
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass idles the main looper so callbacks posted to it can run. The loop stops at the
        // first result; if none comes, results.first() below throws NoSuchElementException.
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // associateBy keeps the last entry for each type, so a repeated type would hide an earlier
        // one. The keys assertion then requires exactly three types.
        val history = results.first().getOrThrow().associateBy { it.consumptionType }

        assertEquals(setOf(ConsumptionType.DATA, ConsumptionType.VOICE, ConsumptionType.MESSAGES), history.keys)
        val data = history.getValue(ConsumptionType.DATA).monthlyConsumptionInfo!!
        // The data type must carry four months.
        assertEquals(4, data.size)
        // newest month first: 2 GB this month, 3 GB the month before
        assertEquals(listOf(2048.0, 3072.0), data.take(2).map { it.usedResources.single().amount })
        assertEquals(setOf(UsedResourceType.VOICE_INTERNAL_NETWORK, UsedResourceType.VOICE_EXTERNAL),
            history.getValue(ConsumptionType.VOICE).monthlyConsumptionInfo!!.first().usedResources.map { it.usedResourceType }.toSet())
    }
}
