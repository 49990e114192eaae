/*
 * Runs the invoices screen inside a Kodein-aware test application, with no other setup of the app.
 * The application's lazy graph binds the core services, imports getOskInvoicesModule(), and then
 * replaces that module's PlanTypeProvider with a fixed single-line account. The test resets the
 * StubServer, reports a cellular network, and opens InvoicesActivity for MSISDN. It then takes
 * InvoicesOverallViewModel from the same graph and runs the main looper until the view model's
 * loading state reaches SUCCESS or 10 seconds pass. Only after that does it check the adapter
 * counts and the tabs.
 */
package com.orange.omnis.chucknorris.library.invoices

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.orange.omnis.chucknorris.library.invoices.common.CommonPlanType
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.ui.R
import com.orange.omnis.chucknorris.library.invoices.ui.activities.InvoicesActivity
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.ActivityLifecycleObserver
import com.orange.omnis.domain.ApplicationLifecycleObserver
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.startuptasks.StartupTaskProcessor
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.domain.user.UserServiceImpl
import com.orange.omnis.ecare.EcareSessionCache
import com.orange.omnis.service.NoMobileServiceImpl
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.ui.NetworkConnectivityDialogManager
import com.orange.omnis.ui.navigation.NavigationController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The OSK invoices screen opened for a line, with the core bindings a BaseActivity needs and the
 * invoices module (getOskInvoicesModule) against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InvoicesActivityTest.App::class)
class InvoicesActivityTest {

    class App : Application(), KodeinAware {
        /**
         * Kodein.lazy builds the bindings on first access, after the application object exists, so
         * this@App can be handed to them.
         */
        override val kodein = Kodein.lazy {
            import(androidXModule(this@App))
            bind<ApplicationLifecycleObserver>() with singleton { ApplicationLifecycleObserver() }
            bind<ActivityLifecycleObserver>() with singleton { ActivityLifecycleObserver() }
            bind<NetworkManager>() with singleton { NetworkManager(this@App) }
            bind<StartupTaskProcessor>() with singleton { StartupTaskProcessor(this@App) }
            bind<UserPreferences>() with singleton { UserPreferences(getSharedPreferences("invoices-screen", Context.MODE_PRIVATE)) }
            // instance() resolves the UserPreferences singleton bound just above; the second
            // argument is passed as null.
            bind<UserService>() with singleton { UserServiceImpl(instance(), null) }
            bind<NetworkConnectivityDialogManager>() with singleton { NetworkConnectivityDialogManager() }
            bind<NavigationController>() with singleton { NavigationController(this@App, NoMobileServiceImpl(), null) }
            bind<EcareSessionCache>() with singleton { EcareSessionCache() }
            // StubServer.start() gives the base URL for the client config; the client also shares
            // the NetworkManager singleton through instance().
            bind<ApiHttpClient>("AuthenticationHttpClient") with singleton {
                ApiHttpClient(this@App, ApiHttpClientConfig(StubServer.start()), networkManager = instance())
            }
            import(getOskInvoicesModule())
            // overrides = true is needed because Kodein refuses a second binding of the same type
            // without it, so this binding replaces the module's PlanTypeProvider.
            bind<PlanTypeProvider>(overrides = true) with singleton {
                // A single line that is both master and selected, so the screen loads invoices for
                // MSISDN only.
                object : PlanTypeProvider {
                    override val planType = CommonPlanType.OTHER
                    override val masterMSISDN = MSISDN
                    override val selectedMSISDN = MSISDN
                    override val isMultilineAccount = false
                    override val isMasterSelected = true
                }
            }
        }
    }

    @Test
    fun theInvoicesScreenShowsTheLinesUnpaidAndPaidBills() {
        // StubServer is shared by every test in the JVM, so its state is reset before this test
        // reads from it.
        StubServer.reset()
        val app: App = ApplicationProvider.getApplicationContext()
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
        // The cellular transport is set on the active network before the activity is built, so it
        // is already in place when the screen starts.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)

        // setup() takes the activity through create, start and resume, which starts the invoices
        // load.
        val activity = Robolectric.buildActivity(InvoicesActivity::class.java, InvoicesActivity.buildIntent(app, MSISDN)).setup().get()
        // The module gives the same InvoicesOverallViewModel on every lookup, so this is the
        // instance the activity is driving.
        val viewModel: InvoicesOverallViewModel = app.kodein.direct.instance()
        val deadline = System.currentTimeMillis() + 10_000
        // The state is an Int, so it is compared with the ordinal. Each pass runs posted
        // main-thread work and sleeps 10 ms to let background calls finish. At the deadline the
        // loop simply ends, and the assert below reports the last state.
        while (viewModel.invoicesOverallLoadingState.value != InvoicesOverallViewModel.State.SUCCESS.ordinal && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(InvoicesOverallViewModel.State.SUCCESS.ordinal, viewModel.invoicesOverallLoadingState.value)
        // The StubServer data for this line gives 2 unpaid bills and 1 paid bill.
        assertEquals(2, viewModel.unpaidAdapter.itemCount)
        assertEquals(1, viewModel.paidAdapter.itemCount)
        // Two tabs are expected: one for unpaid bills and one for paid bills.
        assertEquals(2, activity.findViewById<TabLayout>(R.id.invoicesOverallTabLayout).tabCount)
    }

    companion object {
        const val MSISDN = "0900123456"
    }
}
