package com.orange.omnis.universe.care.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.core.OmnisApplication
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.flamingo.api.FlamingoApi
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.universe.care.data.flamingo.getFlamingoCareDataModule
import com.orange.omnis.universe.care.getCareModule
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel
import com.orange.omnis.universe.care.ui.databinding.ConsumptionPlanActivityBindingImpl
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
 * The plan screen with the care module as the app joins it: its view model (from the app's Kodein)
 * reads the line's plan from the stand-in server through Flamingo, and its layout shows the plan's
 * name and description.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ConsumptionPlanScreenTest.App::class)
class ConsumptionPlanScreenTest {

    class App : OmnisApplication() {
        override val kodeinModules = listOf(getCareModule(), getFlamingoCareDataModule(), Kodein.Module("stubServer") {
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
        app.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)

        // as ConsumptionPlanActivity does: its view model from the app's Kodein, bound to its layout
        val viewModel: ConsumptionPlanViewModel = app.kodein.direct.instance(tag = ConsumptionPlanViewModel::class.java.name)
        val binding = ConsumptionPlanActivityBindingImpl(null, LayoutInflater.from(app).inflate(R.layout.consumption_plan_activity, null, false))
        binding.viewModel = viewModel
        binding.lifecycleOwner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val plan = Plan("0601020304", "Go", msisdn = "0601020304")
        viewModel.init(plan)
        viewModel.getConsumptionPlan(plan.id)
        repeat(200) {
            if (viewModel.consumptionPlan.value == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()

        assertEquals("Go", binding.tvTitle.text.toString())
        assertEquals("Prepaid offer", binding.tvDescription.text.toString())
        assertTrue(StubServer.requests.any { it.startsWith("GET /flamingo/lineinformation/") })
    }
}
