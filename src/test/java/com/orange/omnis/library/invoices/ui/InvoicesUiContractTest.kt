/*
 * Checks which screens the invoices UI contract from invoicesUiModule starts, and what extras it
 * puts on their intents. The nested App builds a Kodein graph with the platform services the
 * module needs. In that graph, OmnisConfiguration takes its care configuration from a mutable
 * field, every InvoicesService method returns null, and invoicesUiModule is imported last. Each
 * test looks the contract up in that graph and calls it with a bare Host activity. It then reads
 * the intents Host started through Host's Robolectric shadow, taking one intent per
 * nextStartedActivity call.
 */
package com.orange.omnis.library.invoices.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.CareFeaturesConfiguration
import com.orange.omnis.config.InvoiceDetailJourneyType
import com.orange.omnis.config.InvoicesConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.ActivityLifecycleObserver
import com.orange.omnis.domain.ApplicationLifecycleObserver
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.kodein.ViewModelFactory
import com.orange.omnis.domain.startuptasks.StartupTaskProcessor
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.domain.user.UserServiceImpl
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoicesService
import com.orange.omnis.library.invoices.ui.contract.InvoicesUiContract
import com.orange.omnis.library.invoices.ui.navigation.InvoiceDetailActivity
import com.orange.omnis.library.invoices.ui.navigation.InvoicesActivity
import com.orange.omnis.service.NoMobileServiceImpl
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.domain.user.Plan
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/**
 * The invoices library's navigation (invoicesUiModule's InvoicesUiContract): the list opens
 * InvoicesActivity with the plan and its invoices, an invoice opens InvoiceDetailActivity unless
 * the plan type's journey is NONE.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InvoicesUiContractTest.App::class)
class InvoicesUiContractTest {

    /**
     * Gives the contract a real activity to start screens from; it adds nothing to BaseActivity.
     */
    class Host : BaseActivity()

    class App : Application(), KodeinAware {
        /**
         * Read only when the OmnisConfiguration singleton is first built, so a test must assign it
         * before its first lookup in the graph; assigning it later leaves the bound configuration
         * unchanged.
         */
        var careConfiguration = CareConfiguration()
        /**
         * Kodein.lazy builds the bindings on first access to kodein, which is why the field above
         * can still be set at the start of a test.
         */
        override val kodein = Kodein.lazy {
            import(androidXModule(this@App))
            bind<ApplicationLifecycleObserver>() with singleton { ApplicationLifecycleObserver() }
            bind<ActivityLifecycleObserver>() with singleton { ActivityLifecycleObserver() }
            bind<NetworkManager>() with singleton { NetworkManager(this@App) }
            bind<StartupTaskProcessor>() with singleton { StartupTaskProcessor(this@App) }
            // The preferences file name is used only by this test.
            bind<UserPreferences>() with singleton { UserPreferences(getSharedPreferences("invoices-ui", Context.MODE_PRIVATE)) }
            // UserServiceImpl gets its UserPreferences from the binding above.
            bind<UserService>() with singleton { UserServiceImpl(instance(), null) }
            bind<com.orange.omnis.service.OmnisMobileService>() with singleton { NoMobileServiceImpl() }
            bind<ViewModelProvider.Factory>() with singleton { ViewModelFactory(dkodein) }
            // The anonymous subclass copies the current careConfiguration reference once, when the
            // singleton is created.
            bind<OmnisConfiguration>() with singleton { object : OmnisConfiguration() {}.also { it.careConfiguration = careConfiguration } }
            bind<InvoicesService>() with singleton {
                // A dynamic proxy whose handler ignores the method and arguments, so any call on
                // this service returns null.
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InvoicesService::class.java)) { _, _, _ -> null } as InvoicesService
            }
            import(invoicesUiModule)
        }
    }

    /**
     * PREPAID is the plan type the second test configures with a NONE journey.
     */
    private val plan = ConsumptionPlan(id = "p1", name = "Go", type = Plan.Type.PREPAID)
    private val invoice = Invoice(number = "7", id = "i7")

    @Test
    fun theListAndANativeDetailOpenTheirScreens() {
        // The typed val works because Robolectric created App as the application.
        val app: App = ApplicationProvider.getApplicationContext()
        // setup() takes the activity through create, start and resume, so the contract starts
        // screens from a resumed activity.
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val contract: InvoicesUiContract = app.kodein.direct.instance()

        contract.showInvoices(host, plan, listOf(invoice), false)
        // nextStartedActivity removes the intent it returns, so the next read gets the detail
        // intent, not this one.
        val list = shadowOf(host).nextStartedActivity
        assertEquals(InvoicesActivity::class.java.name, list.component!!.className)
        // The list intent carries the invoices under the "invoices" key as a parcelable list.
        assertEquals(listOf(invoice), list.getParcelableArrayListExtra("invoices", Invoice::class.java))

        // The last argument is false here, as in every call in this class.
        contract.showInvoiceDetail(host, plan, invoice, false)
        val detail = shadowOf(host).nextStartedActivity
        assertEquals(InvoiceDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(invoice, detail.getParcelableExtra("invoice", Invoice::class.java))
    }

    @Test
    fun noDetailWhenThePlansJourneyIsNone() {
        val app: App = ApplicationProvider.getApplicationContext()
        val none = CareFeaturesConfiguration(invoicesConfiguration = InvoicesConfiguration(invoiceDetailJourneyType = InvoiceDetailJourneyType.NONE))
        // Assigned before the first lookup below, so the lazily built OmnisConfiguration picks up
        // the PREPAID override.
        app.careConfiguration = CareConfiguration(configurationByPlanType = mapOf(Plan.Type.PREPAID to none))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val contract: InvoicesUiContract = app.kodein.direct.instance()

        contract.showInvoiceDetail(host, plan, invoice, false)
        // A null intent means the contract started nothing for the NONE journey.
        assertNull(shadowOf(host).nextStartedActivity)
        // the default configuration (another plan type) still opens the detail
        contract.showInvoiceDetail(host, plan.copy(type = Plan.Type.POSTPAID), invoice, false)
        // Only the type differs from the call above, so the choice is made per plan type.
        assertEquals(InvoiceDetailActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
