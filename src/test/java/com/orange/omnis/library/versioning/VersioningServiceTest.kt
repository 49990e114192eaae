/*
 * Drives VersioningServiceImpl end to end against StubServer. Each call to service resets the
 * server and sets the versioning state it will answer with, then gives the active network cellular
 * transport and wires a fresh HTTP client, Eden repository, versioning repository and service. The
 * state extension turns the callback-based getVersioning into a blocking call by pumping the main
 * looper until a latch opens. Every service shares one preferences object over one
 * SharedPreferences file, so an opt-out written through one service is read by the services built
 * after it.
 */
package com.orange.omnis.library.versioning

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.eden.api.EdenApi
import com.orange.omnis.eden.repository.EdenRepository
import com.orange.omnis.library.versioning.data.VersioningRepositoryImpl
import com.orange.omnis.library.versioning.domain.Versioning
import com.orange.omnis.library.versioning.domain.VersioningPreferences
import com.orange.omnis.library.versioning.domain.VersioningServiceImpl
import com.orange.omnis.library.versioning.domain.VersioningState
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
 * The versioning rule: what the server says of the app's version, through the Eden repository,
 * the versioning repository and service, decides whether an update is forced, offered or not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VersioningServiceTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val preferences = VersioningPreferences(context.getSharedPreferences("versioning_test", Context.MODE_PRIVATE))

    /**
     * StubServer.reset runs first, so each service call wipes the server's state and recorded
     * requests. StubServer.requests then holds only what was asked since the last service call.
     */
    private fun service(serverState: String): VersioningServiceImpl {
        StubServer.reset()
        StubServer.state.versioningState = serverState
        // Robolectric's shadow gives the active network cellular transport, which the
        // NetworkManager handed to the client below can then read.
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        val client = ApiHttpClient(context, ApiHttpClientConfig(StubServer.start()), networkManager = NetworkManager(context))
        return VersioningServiceImpl(VersioningRepositoryImpl(EdenRepository(client.buildApi(EdenApi::class.java))), preferences)
    }

    private fun VersioningServiceImpl.state(): VersioningState {
        val latch = CountDownLatch(1)
        var result: Result<Versioning>? = null
        // The callback sets result before countDown, so once the loop below ends, result is
        // filled.
        getVersioning { result = it; latch.countDown() }
        // the callback comes on the main looper, as on a device
        while (latch.count > 0) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        // getOrThrow rethrows a failed fetch, so the test fails with the service's own error
        // rather than reading a state.
        return result!!.getOrThrow().state
    }

    @Test
    fun theServerStateDecidesTheUpdate() {
        assertEquals(VersioningState.NO_UPDATE, service("0").state())
        assertEquals(VersioningState.MANDATORY_UPDATE, service("1").state())
        assertEquals(VersioningState.END_OF_LIFE, service("3").state())
        // Only one request is listed although three services asked, because each service call
        // reset the record. This checks that the last check made a single GET on the versioning
        // path.
        assertEquals(listOf("GET /eden/ExposeV1/versioning"), StubServer.requests)
    }

    @Test
    fun anOptionalUpdateIsHiddenAfterAnOptOutUntilAMandatoryOne() {
        // The opt-out is written to the shared preferences, not kept in the service, so the fresh
        // service built for state "2" reads it and reports NO_UPDATE.
        service("2").updateOptionalVersionsPreference(false)
        assertEquals(VersioningState.NO_UPDATE, service("2").state())

        // A mandatory update clears the opt-out: the next optional update is offered again.
        assertEquals(VersioningState.MANDATORY_UPDATE, service("1").state())
        // This checks the preference itself: the mandatory answer rewrote it to true, not only the
        // state that follows.
        assertEquals(true, preferences.showNewOptionalVersions)
        assertEquals(VersioningState.OPTIONAL_UPDATE, service("2").state())
    }
}
