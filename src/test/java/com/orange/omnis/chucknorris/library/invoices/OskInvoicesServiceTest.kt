/*
 * Runs the OSK invoices code over HTTP against StubServer under Robolectric. Each test builds its
 * own OskInvoicesApi with api(), which resets and restarts the server, so no recorded requests or
 * server state carry over between tests. The service tests wrap InvoicesRepositoryImpl in
 * OskInvoicesService, with a fixed single-line plan and a user service that is logged in or not,
 * and read the callback results through await. The repository tests call suspend methods inside
 * runBlocking and cast each answer to Result.Success, so a failed call ends the test with a
 * ClassCastException. The payment test reads StubServer.state and the invoice list after paying to
 * see how the amount was spread.
 */
package com.orange.omnis.chucknorris.library.invoices

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.chucknorris.library.invoices.common.CommonPlanType
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.common.Result
import com.orange.omnis.chucknorris.library.invoices.data.initPayment.InitPaymentRequest
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Amount
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InitPaymentRequestAccount
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoiceFileMimeType
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoiceState
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoicesListRequest
import com.orange.omnis.chucknorris.library.invoices.data.paymentMethod.PaymentMethodDto
import com.orange.omnis.chucknorris.library.invoices.data.paymentStatus.PaymentStatusRequest
import com.orange.omnis.chucknorris.library.invoices.domain.OskInvoicesApi
import com.orange.omnis.chucknorris.library.invoices.domain.repository.InvoicesRepositoryImpl
import com.orange.omnis.chucknorris.library.invoices.domain.repository.PaymentRepositoryImpl
import com.orange.omnis.chucknorris.library.invoices.ui.service.OskInvoicesService
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.domain.user.UserServiceImpl
import com.orange.omnis.ecare.EcareSessionCache
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.stubserver.StubServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The OSK invoices jobs against the stand-in server: the invoice summary and next bill date of
 * OskInvoicesService, an invoice's PDF, and a payment that settles the unpaid invoices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OskInvoicesServiceTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val msisdn = "0900123456"

    /**
     * A single-line plan: the master line is also the selected one, and both are the test number
     * that every request uses.
     */
    private val planTypeProvider = object : PlanTypeProvider {
        override val planType = CommonPlanType.OTHER
        override val masterMSISDN = msisdn
        override val selectedMSISDN = msisdn
        override val isMultilineAccount = false
        override val isMasterSelected = true
    }

    private fun api(): OskInvoicesApi {
        // Resets before starting so that requests and state left by an earlier test are cleared;
        // the value start() returns becomes the client's base address.
        StubServer.reset()
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network a cellular transport in the shadowed ConnectivityManager before
        // the client and its NetworkManager are built from this same context.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        val client = ApiHttpClient(context, ApiHttpClientConfig(StubServer.start()), networkManager = NetworkManager(context))
        return client.buildApi(OskInvoicesApi::class.java)
    }

    /**
     * Backed by the "invoices-test" preferences file; updateLoggedUser stores user u1 on the test
     * number, or null when loggedIn is false, and its completion callback is ignored.
     */
    private fun userService(loggedIn: Boolean) =
        UserServiceImpl(UserPreferences(context.getSharedPreferences("invoices-test", Context.MODE_PRIVATE)), null).also {
            it.updateLoggedUser(if (loggedIn) User(id = "u1", mainMsisdn = msisdn) else null) {}
        }

    /** Waits for a callback that may come on the main looper. */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        // Every value the callback delivers is appended, but only the first is returned.
        val results = mutableListOf<T>()
        call { results += it }
        // Polls for up to 10 seconds, running queued main-looper tasks every 10 ms because the
        // callback may be posted there; if nothing arrives in time, results.first() throws
        // NoSuchElementException.
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return results.first()
    }

    private fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()

    @Test
    fun givesTheNextBillDateAndTheUnpaidSummary() {
        val service = OskInvoicesService(InvoicesRepositoryImpl(api(), EcareSessionCache()), planTypeProvider, userService(true))

        // Of the two lambdas passed to the service, the first, {}, does nothing here, and the
        // second is the await collector that receives the kotlin.Result.
        val nextDate = await<kotlin.Result<Date?>> { service.getNextInvoiceDate(msisdn, {}, it) }.getOrThrow()
        // The expected date is parsed with no time zone given, so it is read in the default zone,
        // and it is compared with the returned Date by equality.
        assertEquals(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse("2026-12-31T23:59:59"), nextDate)

        // the unpaid (30) and partially paid (25.5) invoices, under the newest one
        val summary = await<kotlin.Result<List<Invoice>>> { service.getInvoices(msisdn, null, {}, it) }.getOrThrow().single()
        // single() fails if more than one entry comes back, so the unpaid invoices must be merged
        // into one summary.
        assertEquals("bill-345610", summary.id)
        // 30 + 25.5 = 55.5, checked within 0.001.
        assertEquals(55.5, summary.price.value, 0.001)
        assertEquals(Invoice.Status.UNPAID, summary.status)
    }

    @Test
    fun withoutLoggedUserTheNextBillDateIsUnauthorized() {
        val service = OskInvoicesService(InvoicesRepositoryImpl(api(), EcareSessionCache()), planTypeProvider, userService(false))

        // exceptionOrNull takes the failure carried by the kotlin.Result, or null if the call
        // succeeded.
        val failure = await<kotlin.Result<Date?>> { service.getNextInvoiceDate(msisdn, {}, it) }.exceptionOrNull()
        assertTrue(failure is OmnisError.UnauthorizedUser)
        // An empty request list shows that the missing user stopped the call before any HTTP
        // request reached StubServer.
        assertEquals(emptyList<String>(), StubServer.requests)
    }

    @Test
    fun anInvoicePdfIsServedFromItsFileUrl() = runBlocking {
        // Calls the repository directly, not through the service, to get the full invoice list
        // with its file entries.
        val invoices = (InvoicesRepositoryImpl(api(), EcareSessionCache()).getInvoicesList(InvoicesListRequest(msisdn))
            as Result.Success).value.invoices
        // Picks the PDF file of invoice 345610; invoiceFiles!! throws if that invoice has no
        // files.
        val pdf = invoices.first { it.billNumber == "345610" }.invoiceFiles!!.first { it.mimeType == InvoiceFileMimeType.APPLICATION_PDF }

        get(pdf.url).use { response ->
            assertEquals("application/pdf", response.header("Content-Type"))
            // The body is read once, inside use, which closes the response afterwards.
            val body = response.body!!.string()
            assertTrue(body.startsWith("%PDF-1.4"))
            // The PDF is checked as text: it must start with the PDF header and name the invoice
            // and its 30.0 EUR due amount.
            assertTrue(body.contains("Invoice 345610: due 30.0 EUR"))
        }
    }

    @Test
    fun aPaymentSettlesTheOldestUnpaidInvoicesFirst() = runBlocking {
        // A single api instance, and so a single server session, is shared by both repositories,
        // so the payment and the later invoice list see the same server state.
        val api = api()
        InvoicesRepositoryImpl(api, EcareSessionCache()).getInvoicesList(InvoicesListRequest(msisdn))
        val payments = PaymentRepositoryImpl(api)

        // The first payment method offered for the line supplies the id and type used by the
        // payment.
        val method = (payments.getPaymentMethods(msisdn) as Result.Success).value.paymentMethods.first()
        // Starts a 25 EUR payment against the billing account BA-<msisdn>; the returned paymentId
        // and paymentUrl drive the rest of the test.
        val started = (payments.initPayment(
            InitPaymentRequest(
                msisdn = msisdn,
                constantSymbol = "0308",
                paymentDescription = "MyO platba A",
                name = "invoicePayment",
                paymentDate = "2026-12-16T10:00:00-05:00",
                returnURL = "myoperator://invoices/paymentResult",
                type = "OSKPayment",
                amount = Amount(25.0, "EUR"),
                paymentMethod = PaymentMethodDto(method.id, method.type),
                account = InitPaymentRequestAccount("BA-$msisdn", "BillingAccount")
            )
        ) as Result.Success).value
        // Right after initPayment, before the payment page has been fetched, the status reads
        // "10".
        assertEquals("10", (payments.getPaymentStatus(PaymentStatusRequest(started.paymentId, msisdn)) as Result.Success).value.status)

        // the user pays on the payment page (the payment stand-in told to pay)
        StubServer.state.paymentAnswer = true
        get(started.paymentUrl).use { assertEquals(200, it.code) }

        // Fetching the payment page with paymentAnswer set moves the status to "40".
        assertEquals("40", (payments.getPaymentStatus(PaymentStatusRequest(started.paymentId, msisdn)) as Result.Success).value.status)
        // A new repository with a new EcareSessionCache reads the list again from the server, and
        // each bill number is mapped to its state.
        val states = (InvoicesRepositoryImpl(api, EcareSessionCache()).getInvoicesList(InvoicesListRequest(msisdn))
            as Result.Success).value.invoices.associate { it.billNumber to it.state }
        // Worked through: 25 EUR was paid, and 345610, due 30 according to its PDF, keeps 15. So
        // 15 went to 345610, and the other 10 settled the two older invoices.
        assertEquals(mapOf("345610" to InvoiceState.PARTIALLY_PAID, "345620" to InvoiceState.SETTLED, "345630" to InvoiceState.SETTLED), states)
        assertEquals(15.0, StubServer.state.remainingAmounts(msisdn).getValue("345610"), 0.001)
    }
}
