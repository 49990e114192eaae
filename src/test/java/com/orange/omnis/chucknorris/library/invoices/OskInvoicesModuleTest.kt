/*
 * Checks that getOskInvoicesModule() can be resolved when given only the outside bindings it
 * depends on: Application, UserService, EcareSessionCache and the tagged ApiHttpClient, plus a
 * replacement PlanTypeProvider. The test resolves three types and makes no calls on them. The HTTP
 * client points at a loopback address.
 */
package com.orange.omnis.chucknorris.library.invoices

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.chucknorris.library.invoices.common.CommonPlanType
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.repository.InvoicesRepository
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel
import com.orange.omnis.chucknorris.library.invoices.ui.service.OskInvoicesService
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.domain.user.UserServiceImpl
import com.orange.omnis.ecare.EcareSessionCache
import com.orange.omnis.library.invoices.domain.InvoicesService
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** getOskInvoicesModule() joins the invoices service and the list's view model to their repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OskInvoicesModuleTest {

    @Test
    fun theModuleGivesTheOskInvoicesServiceAndTheListViewModel() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // Kodein {} builds the container immediately, but each singleton is created only on its
        // first lookup.
        val kodein = Kodein {
            bind<Application>() with singleton { app }
            bind<UserService>() with singleton { UserServiceImpl(UserPreferences(app.getSharedPreferences("m", Context.MODE_PRIVATE)), null) }
            bind<EcareSessionCache>() with singleton { EcareSessionCache() }
            bind<ApiHttpClient>("AuthenticationHttpClient") with singleton {
                ApiHttpClient(app, ApiHttpClientConfig("http://127.0.0.1/"), networkManager = NetworkManager(app))
            }
            import(getOskInvoicesModule())
            // Without overrides = true, Kodein would reject this second PlanTypeProvider binding.
            bind<PlanTypeProvider>(overrides = true) with singleton {
                object : PlanTypeProvider {
                    override val planType = CommonPlanType.OTHER
                    override val masterMSISDN = "0900123456"
                    override val selectedMSISDN = "0900123456"
                    override val isMultilineAccount = false
                    override val isMasterSelected = true
                }
            }
        }
        assertTrue(kodein.direct.instance<InvoicesService>() is OskInvoicesService)
        // assertSame shows the view model is bound as a single shared instance, which the screen
        // relies on.
        assertSame(kodein.direct.instance<InvoicesOverallViewModel>(), kodein.direct.instance<InvoicesOverallViewModel>())
        // There is no assert here; the lookup passes as long as Kodein can build the repository
        // without throwing.
        kodein.direct.instance<InvoicesRepository>()
    }
}
