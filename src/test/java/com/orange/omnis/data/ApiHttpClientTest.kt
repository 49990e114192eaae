/*
 * Exercises EcareApi and DeviceTokenApi built by ApiHttpClient against the stub server, with
 * connectivity faked through shadow NetworkCapabilities. It also tests DefaultHttpExceptionMapper
 * on its own. The stub records each request's method and path, which lets the tests tell server
 * traffic from answers that never reached it.
 */
package com.orange.omnis.data

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.devicetoken.api.DeviceTokenApi
import com.orange.omnis.devicetoken.api.DeviceTokenBody
import com.orange.omnis.devicetoken.api.TokenAssignment
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ecare.api.EcareApi
import com.orange.omnis.ecare.entities.UpdateTariffBodyDto
import com.orange.omnis.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The HTTP layer against the stand-in server: APIs built by ApiHttpClient read and rename a
 * subscription's tariff and register a device token; the default mapper's rules; the offline path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiHttpClientTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var api: EcareApi

    /**
     * Resets the stub and marks the device online before the client is built. The config adds an
     * "X-Client" header to every call of this api.
     */
    @Before
    fun setUp() {
        StubServer.reset()
        setOnline(true)
        val config = ApiHttpClientConfig(endpointUrl = StubServer.start(), httpHeaders = mapOf("X-Client" to "omnis"))
        api = ApiHttpClient(context, config, networkManager = NetworkManager(context)).buildApi(EcareApi::class.java)
    }

    /**
     * clearCache is called on the class, not on a client, so it clears a cache shared by every
     * client. Without it, an answer cached in one test could serve the next, for example the
     * offline test that expects nothing cached.
     */
    @After
    fun tearDown() {
        ApiHttpClient.clearCache()
    }

    @Test
    fun readsAndRenamesATariffThroughTheServer() {
        // The stub names an unrenamed subscription "Tariff " followed by its id.
        assertEquals("Tariff 42", api.getTariffName("42").execute().body()!!.owner.fullName)

        val renamed = api.renameTariff("42", listOf(UpdateTariffBodyDto(value = "My plan"))).execute()
        assertEquals(1, renamed.body()!!.processingId)

        assertEquals("My plan", api.getTariffName("42").execute().body()!!.owner.fullName)
        assertEquals("My plan", StubServer.state.tariffName("42"))
        // The request log holds all three calls in order, so the second GET reached the server
        // after the PATCH instead of being answered locally.
        assertEquals(listOf("GET /ecare/v1/subscriptions/42", "PATCH /ecare/v1/subscriptions/42", "GET /ecare/v1/subscriptions/42"), StubServer.requests)
    }

    @Test
    fun registersAndDeletesADeviceToken() {
        // A second client built with only the endpoint, with no extra headers.
        val client = ApiHttpClient(context, ApiHttpClientConfig(StubServer.start()), networkManager = NetworkManager(context))
        val deviceTokenApi = client.buildApi(DeviceTokenApi::class.java)
        // Both calls send the same assignment and differ only in tokenAction.
        fun body(action: String) = DeviceTokenBody(TokenAssignment("token-1", "421900123456", "2026-01-01T10:00:00", tokenAction = action))

        assertEquals("registered", deviceTokenApi.registerDeviceToken(body("add")).execute().body())
        assertEquals(mapOf("token-1" to "421900123456"), StubServer.state.deviceTokens.toMap())

        assertTrue(deviceTokenApi.deleteDeviceToken(body("delete")).execute().isSuccessful)
        assertTrue(StubServer.state.deviceTokens.isEmpty())
        // Deleting a token that is already gone gives 404 rather than a second success.
        assertEquals(404, deviceTokenApi.deleteDeviceToken(body("delete")).execute().code())
    }

    @Test
    fun defaultMapperTurnsStatusCodesIntoOmnisErrors() {
        // 400 and 404 keep the message; 401 and 403 both become UnauthorizedUser with no message;
        // 501 becomes ServiceNotImplemented; any other status, such as 500, becomes Unknown with
        // its message.
        val mapper = DefaultHttpExceptionMapper()
        assertEquals(OmnisError.InvalidParameter("bad"), mapper.transform(HttpException(400, "bad")))
        assertEquals(OmnisError.UnauthorizedUser(null), mapper.transform(HttpException(401)))
        assertEquals(OmnisError.UnauthorizedUser(null), mapper.transform(HttpException(403)))
        assertEquals(OmnisError.ResourceNotFound("gone"), mapper.transform(HttpException(404, "gone")))
        assertEquals(OmnisError.ServiceNotImplemented(null), mapper.transform(HttpException(501)))
        assertEquals(OmnisError.Unknown("boom"), mapper.transform(HttpException(500, "boom")))
    }

    @Test
    fun offlineWithNothingCachedAnswers504() {
        // With no transport and nothing cached the call still returns a response, code 504, and
        // the empty request log shows the server was never contacted.
        setOnline(false)
        val response = api.getTariffName("7").execute()
        assertEquals(504, response.code())
        assertTrue(StubServer.requests.isEmpty())
    }

    /**
     * Offline is modelled as capabilities with no transport type at all, and online as Wi-Fi.
     * Either set is attached to the current active network.
     */
    private fun setOnline(online: Boolean) {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
    }
}
