package com.orange.omnis.universe.care.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.core.OmnisApplication
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.flamingo.api.FlamingoApi
import com.orange.omnis.library.authentication.data.flamingo.FlamingoAuthenticationRepository
import com.orange.omnis.library.authentication.domain.AuthenticationRepository
import com.orange.omnis.library.wassuptranslator.wassupTranslatorModule
import com.orange.omnis.library.authentication.httpclient.authenticationHttpClientModule
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.universe.care.data.flamingo.getFlamingoCareDataModule
import com.orange.omnis.universe.care.getCareModule
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The plan screen's job with the care module as the app joins it: its view model (from the app's
 * Kodein) reads the line's plan from the stand-in server through Flamingo and gives the name and
 * description that the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ConsumptionPlanScreenTest.App::class)
class ConsumptionPlanScreenTest {

    class App : OmnisApplication() {
        override val kodeinModules = listOf(authenticationHttpClientModule, getCareModule(), getFlamingoCareDataModule(), Kodein.Module("stubServer") {
            // as getFlamingoAuthenticationDataModule() binds it
            importOnce(wassupTranslatorModule)
            bind<AuthenticationRepository>() with singleton {
                FlamingoAuthenticationRepository(StubServer.start(), null, instance("AuthenticationInterceptors"), instance(), instance(), instance())
            }
            bind<FlamingoApi>(overrides = true) with singleton {
                ApiHttpClient(this@App, ApiHttpClientConfig(StubServer.start()), networkManager = NetworkManager(this@App))
                    .buildApi(FlamingoApi::class.java)
            }
        })
    }

    @Test
    fun showsThePlanOfTheLineFromTheServer() {
        StubServer.reset()
        val app = ApplicationProvider.getApplicationContext<App>()
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)

        // the signed-in user's lines, as the dashboard loads them before the plan screen opens
        val kodein = app.kodein.direct
        kodein.instance<UserService>().updateLoggedUser(User("u1", mainMsisdn = "0601020304"))
        val careService = kodein.instance<CareService>()
        careService.refreshLoggedUserPlans()
        idleUntil { careService.loggedUserPlans.value.isNullOrEmpty().not() }

        // as ConsumptionPlanActivity does on start: its view model from the app's Kodein, given the plan
        val viewModel: ConsumptionPlanViewModel = kodein.instance(tag = ConsumptionPlanViewModel::class.java.name)
        val description = mutableListOf<String>()
        viewModel.planDescription.observeForever { description += it }
        val plan = Plan("0601020304", "Go", msisdn = "0601020304")
        viewModel.init(plan)
        viewModel.getConsumptionPlan(plan.id)
        idleUntil { viewModel.consumptionPlan.value != null }

        assertEquals("Go", viewModel.consumptionPlan.value?.name)
        assertEquals("Prepaid offer", description.last())
        assertTrue(StubServer.requests.any { it.startsWith("GET /flamingo/lineinformation/") })
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(250) {
            if (!done()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
