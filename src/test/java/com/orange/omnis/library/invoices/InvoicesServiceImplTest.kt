/*
 * Resolves InvoicesService from invoicesDomainModule in a Kodein container that also binds a
 * hand-written repository and a UserServiceImpl over a named SharedPreferences file. The
 * repository serves a cache only for user "u1", always returns both invoices from getInvoices and
 * logs each of those calls in asked. One test expects the cache callback first, then the full list
 * ordered newest first. The other expects an UnauthorizedUser failure when no user is logged in.
 */
package com.orange.omnis.library.invoices

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.Quantity
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.domain.user.UserServiceImpl
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoicesRepository
import com.orange.omnis.library.invoices.domain.InvoicesService
import com.orange.omnis.library.invoices.domain.invoicesDomainModule
import java.util.Date
import okhttp3.ResponseBody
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
import org.robolectric.annotation.Config

/**
 * The invoices service of the domain module (InvoicesServiceImpl): the logged user's invoices,
 * cache first, newest first; nothing without a logged user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvoicesServiceImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Start periods 1 000 ms and 2 000 ms after the epoch give the newest-first order newer, then
     * older.
     */
    private val older = Invoice(number = "1", startPeriod = Date(1_000L), price = Quantity(20.0), status = Invoice.Status.PAID, id = "i1")
    private val newer = Invoice(number = "2", startPeriod = Date(2_000L), price = Quantity(30.0), status = Invoice.Status.UNPAID, id = "i2")

    /** Invoices of the plans of user "u1": the cache holds the older one, the server both. */
    private val repository = object : InvoicesRepository {
        // JUnit builds a new test instance, and with it this object, for each test method, so
        // asked never carries calls over from another test.
        val asked = mutableListOf<String>()
        override fun getCachedInvoices(userId: String, userMainMsisdn: String?, planId: String, limit: Int?) =
            listOf(older).takeIf { userId == "u1" }
        override fun getInvoices(userId: String, userMainMsisdn: String?, planId: String, limit: Int?, onComplete: (Result<List<Invoice>>) -> Unit) {
            asked += "$userId/$userMainMsisdn/$planId"
            onComplete(Result.success(listOf(older, newer)))
        }
        override fun getInvoiceDetail(userId: String, userMainMsisdn: String?, planId: String, invoiceId: String, onComplete: (Result<Invoice>) -> Unit) =
            onComplete(Result.success(listOf(older, newer).first { it.id == invoiceId }))
        override fun downloadInvoice(userId: String, userMainMsisdn: String?, planId: String, invoiceId: String, onComplete: (Result<ResponseBody>) -> Unit) = Unit
        override fun getCachedNextInvoiceDate(userId: String, userMainMsisdn: String?, planId: String): Date? = null
        override fun getNextInvoiceDate(userId: String, userMainMsisdn: String?, planId: String, onComplete: (Result<Date>) -> Unit) = Unit
    }

    private fun service(loggedIn: Boolean): InvoicesService {
        // Both tests use the same preferences file; updateLoggedUser sets or clears the user each
        // time, so the user stored by one test does not decide the other.
        val userService = UserServiceImpl(UserPreferences(context.getSharedPreferences("invoices-domain-test", Context.MODE_PRIVATE)), null)
        // The completion callback is ignored, so the test relies on the user already being set
        // when the service is resolved below.
        userService.updateLoggedUser(if (loggedIn) User(id = "u1", mainMsisdn = "0900123456") else null) {}
        val kodein = Kodein {
            import(invoicesDomainModule)
            bind<InvoicesRepository>() with singleton { repository }
            bind<com.orange.omnis.domain.user.UserService>() with singleton { userService }
        }
        // Resolves InvoicesService from the imported module, wired to the two bindings above.
        return kodein.direct.instance()
    }

    @Test
    fun givesTheCacheThenTheInvoicesNewestFirst() {
        val cached = mutableListOf<List<Invoice>>()
        var result: Result<List<Invoice>>? = null
        service(true).getInvoices("plan-1", null, { cached += it }, { result = it })

        // There is exactly one cache delivery, holding only older. The final list is newer, older,
        // even though the repository returned older, newer, so the service reorders it.
        assertEquals(listOf(listOf(older)), cached)
        assertEquals(listOf(newer, older), result!!.getOrThrow())
        // The logged user's id and main MSISDN are passed on with the plan id, as the single
        // logged call "u1/0900123456/plan-1" shows.
        assertEquals(listOf("u1/0900123456/plan-1"), repository.asked)
    }

    @Test
    fun withoutLoggedUserNothingIsAsked() {
        var result: Result<Invoice>? = null
        service(false).getInvoiceDetail("plan-1", "i2") { result = it }

        // With no user, the callback still fires before getInvoiceDetail returns, carrying an
        // UnauthorizedUser error.
        assertTrue(result!!.exceptionOrNull() is OmnisError.UnauthorizedUser)
        assertEquals(emptyList<String>(), repository.asked)
    }
}
