package com.orange.omnis.universe.care.options.ui

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.domain.user.UserServiceImpl
import com.orange.omnis.flamingo.api.FlamingoApi
import com.orange.omnis.flamingo.repository.FlamingoRepository
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.RequestState
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.data.flamingo.FlamingoOptionsRepository
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsServiceImpl
import com.orange.omnis.universe.care.options.ui.contract.canShowUnsubscription
import com.orange.omnis.universe.care.options.ui.subscription.ConsumptionOptionSubscriptionViewModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The options screens' view models against the stand-in server: the options list offers an
 * option, confirming it on the subscription screen orders it, and the list shows it subscribed
 * next time. (Their layouts include others, which inflate through the app's data-binding mapper,
 * not in the build yet.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptionSubscriptionScreenTest {

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aConfirmedOptionIsSubscribedNextTime() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        StubServer.reset()
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        val client = ApiHttpClient(context, ApiHttpClientConfig(StubServer.start()), networkManager = NetworkManager(context))
        val userService = UserServiceImpl(UserPreferences(context.getSharedPreferences("options-screen", Context.MODE_PRIVATE)), null)
        userService.updateLoggedUser(User(id = "u", mainMsisdn = "0601020304")) {}
        val careService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CareService::class.java)) { _, method, _ ->
            if (method.name == "getLoggedUserPlans") MutableLiveData<List<Plan>>(emptyList()) else null
        } as CareService
        val repository = FlamingoOptionsRepository(FlamingoRepository(client.buildApi(FlamingoApi::class.java), emptyList()), userService)
        val optionsService = OptionsServiceImpl(repository, userService, careService, null, emptyList())
        val plan = ConsumptionPlan(id = "0601020304", name = "Go", msisdn = "0601020304")
        fun listedOption() = ConsumptionOptionsViewModel(optionsService, CareConfiguration()).run {
            init(plan, null, null, null)
            getConsumptionPlanOptions()
            until { state.value != RequestState.ON_GOING }
            options.value!!.firstOrNull { it.id == "data-5gb" }
        }
        val option = listedOption()!!
        assertEquals(Option.Status.NOT_ACTIVATED, option.status)

        val viewModel = ConsumptionOptionSubscriptionViewModel(careService, optionsService, CareConfiguration(), PhoneNumberFormatter(false))
        viewModel.init(plan, option, true)
        assertEquals(RequestState.NOT_STARTED, viewModel.state.value)

        viewModel.subscribe()
        until { viewModel.state.value != RequestState.ON_GOING }
        assertEquals(RequestState.DONE, viewModel.state.value)
        assertEquals("Data 5 GB ordered", viewModel.subscriptionSuccessMessage.value)
        // next time the list no longer offers it, and the line's options hold it, active, to unsubscribe
        assertEquals(null, listedOption())
        var held: List<Option>? = null
        optionsService.getConsumptionPlanOptions(plan.id, null) { held = it.getOrNull() }
        until { held != null }
        val subscribed = held!!.first { it.id == "data-5gb" }
        assertEquals(listOf(Option.Status.ACTIVATED, true), listOf(subscribed.status, subscribed.canShowUnsubscription()))
    }
}
