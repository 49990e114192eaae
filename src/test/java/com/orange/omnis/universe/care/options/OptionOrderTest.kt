/*
 * Builds FlamingoOptionsRepository over a FlamingoRepository that talks to StubServer, then runs
 * one ordering cycle. It lists the line's options, orders data-5gb, lists again and finds it
 * activated, then shows that ordering an unknown option fails. Each callback call goes through a
 * local await that blocks on a latch while idling the main looper. The server is reset only at the
 * start, so its state carries from one call to the next.
 */
package com.orange.omnis.universe.care.options

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.domain.user.UserServiceImpl
import com.orange.omnis.flamingo.api.FlamingoApi
import com.orange.omnis.flamingo.repository.FlamingoRepository
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.universe.care.options.data.flamingo.FlamingoOptionsRepository
import com.orange.omnis.universe.care.options.domain.Option
import java.util.concurrent.CountDownLatch
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** An option ordered on the stand-in server through the Flamingo options repository is held next time. */
@RunWith(RobolectricTestRunner::class)
class OptionOrderTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Returns the Result itself, so a failure can be asserted. It waits until the callback fires.
     */
    private fun <T> await(call: ((Result<T>) -> Unit) -> Unit): Result<T> {
        val latch = CountDownLatch(1)
        var result: Result<T>? = null
        call { result = it; latch.countDown() }
        // the callback comes on the main looper, as on a device
        while (latch.count > 0) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        // result is set before countDown, so it is non-null once the loop exits.
        return result!!
    }

    @Test
    fun anOrderedOptionIsSubscribedNextTimeAndAnUnknownOneFails() {
        StubServer.reset()
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        val client = ApiHttpClient(context, ApiHttpClientConfig(StubServer.start()), networkManager = NetworkManager(context))
        val userService = UserServiceImpl(UserPreferences(context.getSharedPreferences("options", Context.MODE_PRIVATE)), null)
        // The options repository gets the Flamingo repository and the user service. An empty list
        // goes as FlamingoRepository's second argument.
        val repository = FlamingoOptionsRepository(FlamingoRepository(client.buildApi(FlamingoApi::class.java), emptyList()), userService)

        val before = await<List<Option>> { repository.getConsumptionPlanOptions("u", null, "0601020304", null, it) }.getOrThrow()
        val option = before.first { it.id == "data-5gb" }
        // Before the order, the option is not activated and is activable.
        assertEquals(listOf(Option.Status.NOT_ACTIVATED, true), listOf(option.status, option.isActivable))

        // On success, subscribeOption answers with a confirmation text from the server.
        assertEquals("Data 5 GB ordered", await<String> { repository.subscribeOption("u", null, "0601020304", option, null, true, it) }.getOrThrow())
        // Listing again reads the same server state, so the order made above is visible.
        val after = await<List<Option>> { repository.getConsumptionPlanOptions("u", null, "0601020304", null, it) }.getOrThrow()
        val subscribed = after.first { it.id == "data-5gb" }
        assertEquals(listOf(Option.Status.ACTIVATED, true, Option.Periodicity.MONTHLY), listOf(subscribed.status, subscribed.isDesactivable, subscribed.periodicity))
        // Only the quantity's number is checked, not its unit.
        assertEquals(5.0, subscribed.quantity!!.value, 0.0)

        // An Option with only the id "none" is unknown to the server. The subscription comes back
        // as a failed Result rather than a thrown exception.
        assertTrue(await<String> { repository.subscribeOption("u", null, "0601020304", Option(id = "none"), null, true, it) }.isFailure)
    }
}
