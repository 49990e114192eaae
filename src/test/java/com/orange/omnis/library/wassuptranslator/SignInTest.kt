/*
 * Checks the sign-in calls of WassupTranslatorRepository against StubServer: the direct password
 * login, and the web login whose final redirect WebViewAuthenticationClient reads. The repository
 * helper builds the real HTTP client on a network given Wi-Fi transport. The login helper, and the
 * inline block in the second test, turn the callback APIs into blocking calls by idling the main
 * looper until a latch opens. For the web path, submitLoginPage posts the credentials to the login
 * page without following redirects. endOfWebLogin then hands the returned Location to the client
 * as a main-frame redirect and reads the state the client ends in.
 */
package com.orange.omnis.library.wassuptranslator

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.country.config.OskConfiguration
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.WTAuthenticationConfig
import com.orange.omnis.library.authentication.ui.webview.WebViewAuthenticationClient
import java.net.HttpURLConnection
import java.net.URL
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.config.WassupTranslatorConfiguration
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.stubserver.StubAuthentication
import com.orange.omnis.stubserver.StubServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The password sign-in against the stand-in server's sign-in service: the right password is
 * accepted, a wrong one is refused as an unauthorized user; so for the web login that the OSK
 * configuration names, whose end the web view's client reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {

    /**
     * Blocks until the repository's callback runs on the main looper. The loop has no timeout, so
     * a callback that never comes keeps it idling.
     */
    private fun login(repository: WassupTranslatorRepository, login: String, password: String): Result<Unit> {
        val latch = CountDownLatch(1)
        var result: Result<Unit>? = null
        repository.loginWithCredentials(login, password) { result = it; latch.countDown() }
        while (latch.count > 0) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        return result!!
    }

    private fun repository(): WassupTranslatorRepository {
        val context: Context = ApplicationProvider.getApplicationContext()
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        val api = ApiHttpClient(context, ApiHttpClientConfig(StubServer.start()), networkManager = NetworkManager(context))
            .buildApi(WassupTranslatorApi::class.java)
        return WassupTranslatorRepository(api, WassupTranslatorConfiguration(country = "OSK"))
    }

    @Test
    fun theRightPasswordIsAcceptedAndAWrongOneRefused() {
        // Reset comes before repository(), which starts the server, so the request count checked
        // below starts from here.
        StubServer.reset()
        val repository = repository()

        assertTrue(login(repository, StubAuthentication.MAIN_LOGIN, StubAuthentication.MAIN_PASSWORD).isSuccess)
        // A wrong password must come back as the Result's error, typed
        // OmnisError.UnauthorizedUser, and not as a thrown exception.
        assertTrue(login(repository, StubAuthentication.MAIN_LOGIN, "wrong").exceptionOrNull() is OmnisError.UnauthorizedUser)
        // Both attempts, right and wrong, must reach the server as POSTs on the password endpoint,
        // so neither is refused before the network.
        assertTrue(StubServer.requests.count { it == "POST /TB2/v1/authenticate/password" } == 2)
    }

    /** The login page's answer to a login and password: where it sends the browser back to. */
    private fun submitLoginPage(pageUrl: String, login: String, password: String): String {
        // The page URL must carry a returnUri query parameter (the !! throws otherwise). It is
        // sent back, encoded, in the form body.
        val returnUri = Uri.parse(pageUrl).getQueryParameter("returnUri")!!
        // The query string is dropped from the POST target; returnUri, the value the form needs
        // from it, travels in the body instead.
        val connection = URL(pageUrl.substringBefore('?')).openConnection() as HttpURLConnection
        // Redirects are not followed, so the response's Location header can be read instead of the
        // page it points to.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("login=$login&password=$password&returnUri=${Uri.encode(returnUri)}".toByteArray()) }
        // The Location header is read before also disconnects the connection.
        return connection.getHeaderField("Location").also { connection.disconnect() }
    }

    /**
     * Presents location to the client as a main-frame redirect, as the web view would. The client
     * must claim the URL by returning true for the test to go on. Its state then tells whether the
     * login ended in Done or Fail.
     */
    private fun endOfWebLogin(client: WebViewAuthenticationClient, location: String): WebViewAuthenticationClient.State? {
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(location)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(client.shouldOverrideUrlLoading(WebView(ApplicationProvider.getApplicationContext()), request))
        return client.state.value
    }

    @Test
    fun theWebLoginOfTheConfigurationSignsInTheAccountAndRefusesAWrongPassword() {
        StubServer.reset()
        // The web login settings come from the OSK configuration. The !! and the cast fail the
        // test if it has no authentication configuration, its journey is not the multiple-ways
        // type, or it has no web view config.
        val config = (OskConfiguration().authenticationConfiguration!!.type as MultipleWaysAuthenticationJourneyType).webViewAuthenticationConfig!!
        val repository = repository()

        val done = endOfWebLogin(WebViewAuthenticationClient(config), submitLoginPage(config.url, StubAuthentication.SECOND_LOGIN, StubAuthentication.SECOND_PASSWORD))
        // On success, the client's Done state carries a WTAuthenticationConfig whose hostId and
        // code are then exchanged through loginWithHostId.
        val wt = (done as WebViewAuthenticationClient.State.Done).authenticationWayConfig as WTAuthenticationConfig
        val latch = CountDownLatch(1)
        var result: Result<Unit>? = null
        repository.loginWithHostId(wt.hostId!!, wt.code!!) { result = it; latch.countDown() }
        while (latch.count > 0) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        assertTrue(result!!.isSuccess)

        val refused = endOfWebLogin(WebViewAuthenticationClient(config), submitLoginPage(config.url, StubAuthentication.SECOND_LOGIN, "wrong"))
        // With the wrong password, the client already ends in Fail with UnauthorizedUser from the
        // redirect, so loginWithHostId is never called.
        assertTrue((refused as WebViewAuthenticationClient.State.Fail).error is OmnisError.UnauthorizedUser)
    }
}
