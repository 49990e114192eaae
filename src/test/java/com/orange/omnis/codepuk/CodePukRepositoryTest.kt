/*
 * Builds CodePukRepositoryImpl on a CodePukApi client pointed at a freshly reset StubServer, and
 * turns its callback into a return value with codes(). One test checks that a known line maps to
 * the expected CodePuk with exactly one request made. The other checks that an empty number yields
 * an OmnisError.
 */
package com.orange.omnis.codepuk

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.codepuk.flamingo.api.CodePukApi
import com.orange.omnis.codepuk.flamingo.data.CodePukRepositoryImpl
import com.orange.omnis.codepuk.model.CodePuk
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.stubserver.StubServer
import java.util.concurrent.CountDownLatch
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The PUK job's data: the SIM card of a line, asked of the Flamingo resources API (the stand-in
 * server) and mapped to the app's CodePuk.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CodePukRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun repository(): CodePukRepositoryImpl {
        // Resets and restarts the server and marks the active network as cellular, so each test
        // starts with no recorded requests.
        StubServer.reset()
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        val client = ApiHttpClient(context, ApiHttpClientConfig(StubServer.start()), networkManager = NetworkManager(context))
        return CodePukRepositoryImpl(client.buildApi(CodePukApi::class.java))
    }

    private fun CodePukRepositoryImpl.codes(msisdn: String): Result<CodePuk> {
        // The latch is released inside the callback right after result is set, so the loop below
        // exits only once a value exists.
        val latch = CountDownLatch(1)
        var result: Result<CodePuk>? = null
        getCodePukCustomer(msisdn, "EN") { result = it; latch.countDown() }
        // the callback comes on the main looper, as on a device
        while (latch.count > 0) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        // Non-null here because the latch only reaches zero after result has been assigned.
        return result!!
    }

    @Test
    fun givesThePukOfTheLine() {
        val codes = repository().codes("+421901234567").getOrThrow()

        // The whole mapped object is compared, including the null last field.
        assertEquals(CodePuk("sim-+421901234567", "01234567", "76543210", null), codes)
        // Exactly one request is recorded, so the repository makes a single GET to the simCard
        // resource.
        assertEquals(listOf("GET /flamingo/resources/v0.4/simCard"), StubServer.requests)
    }

    @Test
    fun aLineWithoutNumberIsAnError() {
        val failure = repository().codes("").exceptionOrNull()

        // The failure's text is the assertion message, so a wrong error type shows what came back
        // instead.
        assertTrue(failure.toString(), failure is OmnisError)
    }
}
