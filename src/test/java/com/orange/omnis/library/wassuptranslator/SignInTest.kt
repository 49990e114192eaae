package com.orange.omnis.library.wassuptranslator

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
 * accepted, a wrong one is refused as an unauthorized user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {

    private fun login(repository: WassupTranslatorRepository, login: String, password: String): Result<Unit> {
        val latch = CountDownLatch(1)
        var result: Result<Unit>? = null
        repository.loginWithCredentials(login, password) { result = it; latch.countDown() }
        while (latch.count > 0) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        return result!!
    }

    @Test
    fun theRightPasswordIsAcceptedAndAWrongOneRefused() {
        StubServer.reset()
        val context: Context = ApplicationProvider.getApplicationContext()
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        val api = ApiHttpClient(context, ApiHttpClientConfig(StubServer.start()), networkManager = NetworkManager(context))
            .buildApi(WassupTranslatorApi::class.java)
        val repository = WassupTranslatorRepository(api, WassupTranslatorConfiguration(country = "OSK"))

        assertTrue(login(repository, StubAuthentication.MAIN_LOGIN, StubAuthentication.MAIN_PASSWORD).isSuccess)
        assertTrue(login(repository, StubAuthentication.MAIN_LOGIN, "wrong").exceptionOrNull() is OmnisError.UnauthorizedUser)
        assertTrue(StubServer.requests.count { it == "POST /TB2/v1/authenticate/password" } == 2)
    }
}
