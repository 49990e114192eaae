/*
 * Runs the Flamingo care and invoices data modules inside a test Application. Its Kodein graph
 * binds a context, a default OmnisConfiguration, a UserService, and an ApiHttpClient tagged
 * "AuthenticationHttpClient" that points at StubServer. Each network test goes through await.
 * await resets the server, marks the network as cellular and edits the server's line and invoice
 * data. It then makes one callback-style repository call and pumps the main looper until a Result
 * arrives. The last test instead feeds a failure straight into the main-offer handler, to check
 * the waiting callback is still answered.
 */
package com.orange.omnis.universe.care.data

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.orange.omnis.config.FlamingoConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.domain.user.UserServiceImpl
import com.orange.omnis.stubserver.FlamingoLines
import com.orange.omnis.stubserver.StubServer
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoicesRepository
import com.orange.omnis.stubserver.StubCareInvoices
import com.orange.omnis.universe.care.data.flamingo.FlamingoCareRepository
import com.orange.omnis.universe.care.data.flamingo.HeldTelcoMainOfferCompletedHandler
import com.orange.omnis.universe.care.data.flamingo.HeldTelcoMainOfferLineCompleted
import com.orange.omnis.universe.care.data.flamingo.getFlamingoCareDataModule
import com.orange.omnis.universe.care.data.flamingo.invoices.getFlamingoInvoicesDataModule
import com.orange.omnis.universe.care.domain.CareRepository
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A line's consumption plan and invoices, read through the Flamingo care modules from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FlamingoCareRepositoryTest.App::class)
class FlamingoCareRepositoryTest {

    class App : Application(), KodeinAware {
        override val kodein = Kodein.lazy {
            bind<Context>() with instance(this@App)
            bind<OmnisConfiguration>() with instance(object : OmnisConfiguration() {})
            bind<UserService>() with singleton {
                UserServiceImpl(UserPreferences(getSharedPreferences("care-test", MODE_PRIVATE)), null)
            }
            // The only HTTP client in the graph, with its base URL at StubServer and a
            // NetworkManager on this application.
            bind<ApiHttpClient>(tag = "AuthenticationHttpClient") with singleton {
                ApiHttpClient(this@App, ApiHttpClientConfig(StubServer.start()), networkManager = NetworkManager(this@App))
            }
            import(getFlamingoCareDataModule())
            import(getFlamingoInvoicesDataModule())
        }
    }

    /**
     * A getter rather than a field, so it reads whichever application Robolectric created for the
     * running test.
     */
    private val app get() = org.robolectric.RuntimeEnvironment.getApplication() as App

    /**
     * Turns a callback API into a value. call receives a callback that appends each Result. The
     * loop idles the main looper every 10 ms, for up to ten seconds, until a result is in.
     */
    private fun <T> await(call: ((Result<T>) -> Unit) -> Unit): T {
        StubServer.reset()
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        // Reports the active network as cellular before any request is made.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        // These edits come after the reset, so they apply to this run. The second balance of the
        // main line gets 4.25 remaining, and the third invoice of its report becomes notPaid. The
        // tests below assert exactly these values.
        FlamingoLines.line(FlamingoLines.MAIN_MSISDN).getJSONArray("balances").getJSONObject(1).put("remainingValue", 4.25)
        StubCareInvoices.report(FlamingoLines.MAIN_MSISDN).getJSONArray("invoices").getJSONObject(2).put("status", "notPaid")

        val results = mutableListOf<Result<T>>()
        call { results += it }
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // single() throws if the call answered zero times, as after the deadline, or more than
        // once. getOrThrow then rethrows a failure from the repository.
        return results.single().getOrThrow()
    }

    @Test
    fun thePlanOfTheMainLineListsItsBalances() {
        val plan = await<ConsumptionPlan> {
            // The main MSISDN is passed twice, as both of the line arguments.
            app.kodein.direct.instance<CareRepository>().getConsumptionPlan("u1", FlamingoLines.MAIN_MSISDN, FlamingoLines.MAIN_MSISDN, it)
        }

        assertEquals("Go", plan.name)
        assertEquals(listOf("Credit", "Data", "Calls"), plan.balances.map { it.name })
        // Index 1 is Data, the balance edited in await, so 4.25 shows the value came from the
        // server response.
        assertEquals(4.25, plan.balances[1].remainingQuantity!!.value, 0.001)
        // requests holds only this run's calls after the reset, so a single line-information GET
        // is all the plan needs.
        assertEquals(listOf("GET /flamingo/lineinformation/v2/lineInformation"), StubServer.requests)
    }

    @Test
    fun plansRequestedAtOnceListTheLinkedLinesAfterTheMainLine() {
        // Puts a FlamingoConfiguration on the singleton configuration before the repository call.
        app.kodein.direct.instance<OmnisConfiguration>().flamingoConfiguration = FlamingoConfiguration()
        val plans = await<List<Plan>> {
            // Runs inside the lambda, after await's reset. The main line's offer is given the
            // family line's linked offers, which getUserPlans must list after the main line in the
            // same order.
            FlamingoLines.line(FlamingoLines.MAIN_MSISDN).getJSONObject("heldTelcoMainOffer").put("linkedHeldTelcoMainOffers",
                FlamingoLines.line(FlamingoLines.FAMILY_MSISDN).getJSONObject("heldTelcoMainOffer").getJSONArray("linkedHeldTelcoMainOffers"))
            app.kodein.direct.instance<CareRepository>().getUserPlans("u1", FlamingoLines.MAIN_MSISDN, null, it)
        }

        assertEquals(listOf(FlamingoLines.MAIN_MSISDN) + FlamingoLines.FAMILY_LINKED_MSISDNS, plans.map { it.msisdn })
    }

    @Test
    fun theInvoicesOfTheLineComeFromItsReport() {
        val invoices = await<List<Invoice>> {
            app.kodein.direct.instance<InvoicesRepository>().getInvoices("u1", FlamingoLines.MAIN_MSISDN, FlamingoLines.MAIN_MSISDN, 3, it)
        }

        // Prices and statuses follow the report's order. The third invoice reads UNPAID because
        // await set its status to notPaid.
        assertEquals(listOf(30.0, 25.5, 20.0), invoices.map { it.price.value })
        assertEquals(listOf(Invoice.Status.UNPAID, Invoice.Status.PARTIALLY_PAID, Invoice.Status.UNPAID), invoices.map { it.status })
        // The path has no leading slash, so invoiceUrl is a relative reference.
        assertEquals("invoice/0001-0/file", invoices.first().invoiceUrl!!.path)
    }

    @Test
    fun aFailedMainOfferLookupStillAnswersTheWaitingCaller() {
        // The cast gives the concrete FlamingoCareRepository, which the handler classes take as a
        // constructor argument.
        val repository = app.kodein.direct.instance<CareRepository>() as FlamingoCareRepository
        val results = mutableListOf<Result<List<Plan>>>()
        val onComplete = HeldTelcoMainOfferLineCompleted(mutableListOf(), repository, { results += it }, "u3", "0900333444")

        // The handler for that line is invoked directly with a failed Result, without any request.
        // Exactly one failure must reach the callback, so the waiting caller is answered once.
        HeldTelcoMainOfferCompletedHandler(onComplete, "0900333444")(Result.failure(OmnisError.Unknown("offline")))

        assertTrue(results.single().isFailure)
    }
}
