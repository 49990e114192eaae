/*
 * Starts a test application that installs the care, Firebase analytics and consumption history
 * Kodein modules, plus one module that rebinds ConsumptionHistoryApi to a client for StubServer.
 * The test checks that the care UI contract resolves to the history navigation controller. It then
 * drives the balance-details view model directly: set the line, fetch, and pump the main looper
 * while the model is loading. Last, it expects success, three history entries that all have
 * charts, and a GET to the balances endpoint on the server.
 */
package com.orange.omnis.library.consumptionhistory

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.core.OmnisApplication
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.library.analytics.firebase.firebaseAnalyticsModule
import com.orange.omnis.library.consumptionhistory.domain.api.ConsumptionHistoryApi
import com.orange.omnis.library.consumptionhistory.ui.activity.ConsumptionHistoryBalanceDetailsViewModel
import com.orange.omnis.library.consumptionhistory.ui.impl.ConsumptionHistoryCareNavigationController
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.universe.care.getCareModule
import com.orange.omnis.universe.care.ui.contract.CareUiContract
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
 * The balances detail with its history tab, with the care and consumption history modules joined
 * as the app joins them: the care navigation opens the history screen, and the screen's view model
 * (from the app's Kodein) reads the line's history from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ConsumptionHistoryScreenTest.App::class)
class ConsumptionHistoryScreenTest {

    class App : OmnisApplication() {
        /**
         * Listed last so that its overrides = true binding replaces the ConsumptionHistoryApi
         * bound by an earlier module instead of clashing with it.
         */
        override val kodeinModules = listOf(getCareModule(), firebaseAnalyticsModule, getConsumptionHistoryModule(), Kodein.Module("stubServer") {
            bind<ConsumptionHistoryApi>(overrides = true) with singleton {
                // Inside singleton, so StubServer.start() and the client are built only when the
                // API is first resolved, which happens after the test's reset and network setup.
                ApiHttpClient(this@App, ApiHttpClientConfig(StubServer.start()), networkManager = NetworkManager(this@App))
                    .buildApi(ConsumptionHistoryApi::class.java)
            }
        })
    }

    @Test
    fun historyTabShowsTheLinesMonthsFromTheServer() {
        StubServer.reset()
        val app = ApplicationProvider.getApplicationContext<App>()
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        val kodein = app.kodein.direct
        // The CareUiContract that the app resolves must be the history module's navigation
        // controller.
        assertTrue(kodein.instance<CareUiContract>() is ConsumptionHistoryCareNavigationController)

        // as ConsumptionHistoryBalanceDetailsActivity does when opened with a line
        val viewModel: ConsumptionHistoryBalanceDetailsViewModel = kodein.instance(tag = ConsumptionHistoryBalanceDetailsViewModel::class.java.name)
        viewModel.initWithMsisdn("0900123456")
        viewModel.fetchConsumptionHistory()
        // At most 250 passes of 20 ms, about 5 s, while the state is LOADING. Once the state
        // leaves LOADING, the remaining passes do nothing; if it never leaves, the SUCCESS
        // assertion fails.
        repeat(250) {
            if (viewModel.loadingState.value == ConsumptionHistoryBalanceDetailsViewModel.State.LOADING) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        assertEquals(ConsumptionHistoryBalanceDetailsViewModel.State.SUCCESS, viewModel.loadingState.value)
        assertEquals(3, viewModel.consumptionHistoryData.value.size)
        assertTrue(viewModel.consumptionHistoryData.value.all { !it.charts.isNullOrEmpty() })
        // Requests are recorded as strings that start with the method and then the path, so this
        // prefix match accepts a GET to the v2 balances path with any query.
        assertTrue(StubServer.requests.any { it.startsWith("GET /eden/api/telco/lineinformation/v2/balances") })
    }
}
