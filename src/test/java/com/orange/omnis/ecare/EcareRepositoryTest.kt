/*
 * Checks EcareRepository over a real ApiHttpClient and the stub server. It covers reading and
 * renaming a plan's tariff, a rejected rename mapped to OmnisError, and reading while offline. The
 * repository answers through callbacks delivered on the main looper, which the helper drives until
 * the result arrives.
 */
package com.orange.omnis.ecare

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ecare.api.EcareApi
import com.orange.omnis.ecare.repository.EcareRepository
import com.orange.omnis.stubserver.StubServer
import java.util.concurrent.CountDownLatch
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The eCare job: renaming a plan's tariff and reading it back through EcareRepository; a rejected
 * rename reported with the server's message, and the offline path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EcareRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Resets the stub and sets connectivity before building the client, using a cellular transport
     * when online and none when offline. A new EcareSessionCache per call keeps cached tariffs
     * from leaking between tests.
     */
    private fun repository(online: Boolean = true): EcareRepository {
        StubServer.reset()
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        val client = ApiHttpClient(context, ApiHttpClientConfig(StubServer.start()), networkManager = NetworkManager(context))
        return EcareRepository(client.buildApi(EcareApi::class.java), EcareSessionCache())
    }

    /**
     * The main looper is advanced in 10 ms steps until the callback has counted the latch down.
     * There is no upper bound, so a callback that never comes keeps the loop running.
     */
    private fun <T> await(call: ((Result<T>) -> Unit) -> Unit): Result<T> {
        val latch = CountDownLatch(1)
        var result: Result<T>? = null
        call { result = it; latch.countDown() }
        // the callback comes on the main looper, as on a device
        while (latch.count > 0) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        return result!!
    }

    @Test
    fun renamesThePlanTariffAndReadsItBack() {
        val repository = repository()
        val plan = Plan(id = "p1", typeId = "900123_postpaid")

        // For typeId "900123_postpaid" the tariff read is "Tariff 900123".
        assertEquals("Tariff 900123", await<String> { repository.getTariffName(plan, it) }.getOrThrow())
        assertEquals(1, await { repository.renameTariff(plan, "Family", it) }.getOrThrow().processingId)
        // Reading after the rename gives "Family", not the earlier "Tariff 900123" that was
        // already read through the same repository and session cache.
        assertEquals("Family", await<String> { repository.getTariffName(plan, it) }.getOrThrow())
    }

    @Test
    fun aBlankNameIsRejectedWithTheServerMessage() {
        val repository = repository()
        val plan = Plan(id = "p1", typeId = "900123_postpaid")

        // A name of only a space is sent on to the server. Its rejection arrives as
        // InvalidParameter carrying the server's text.
        val failure = await { repository.renameTariff(plan, " ", it) }.exceptionOrNull()
        assertEquals(OmnisError.InvalidParameter("value is missing"), failure)
    }

    @Test
    fun offlineWithNothingCachedIsNetworkUnavailable() {
        val repository = repository(online = false)
        val plan = Plan(id = "p2", typeId = "900555_prepaid")

        // Offline with an empty cache fails with NetworkUnavailable, and the empty request log
        // shows no call was made.
        val failure = await<String> { repository.getTariffName(plan, it) }.exceptionOrNull()
        assertEquals(OmnisError.NetworkUnavailable(), failure)
        assertEquals(emptyList<String>(), StubServer.requests)
    }
}
