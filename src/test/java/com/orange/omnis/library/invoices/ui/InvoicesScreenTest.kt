/*
 * Uses the application class of InvoicesUiContractTest and opens InvoicesActivity with an intent
 * that carries a postpaid plan and two invoices, one dated now and one 1 000 ms after the epoch.
 * It then checks the list adapter and the chart page. The second test skips the activity and
 * drives InvoicesViewModel with an InvoicesService whose getInvoices completes at once with an
 * empty list. It then checks the request state and the invoices value.
 */
package com.orange.omnis.library.invoices.ui

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.domain.Quantity
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoicesService
import com.orange.omnis.library.invoices.ui.component.InvoicesChart
import com.orange.omnis.library.invoices.ui.navigation.InvoicesActivity
import com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel
import com.orange.omnis.ui.RequestState
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import java.util.Date
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/**
 * The invoices library's list screen: a plan's invoices of this month under the "last" header,
 * older ones under the history header; the chart's tab charts the same invoices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InvoicesUiContractTest.App::class)
class InvoicesScreenTest {

    @Test
    fun theListShowsLastAndHistoryInvoices() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val plan = ConsumptionPlan(id = "p1", name = "Go", type = Plan.Type.POSTPAID)
        val invoices = listOf(
            Invoice(number = "2", startPeriod = Date(), price = Quantity(30.0), id = "i2"),
            Invoice(number = "1", startPeriod = Date(1_000L), price = Quantity(20.0), id = "i1")
        )
        val activity = Robolectric.buildActivity(InvoicesActivity::class.java, InvoicesActivity.buildIntent(app, plan, invoices, false)).setup().get()
        // Idling the main looper runs the work posted during setup, so the adapter is filled
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.rv_invoices)
        // Four items: a header and invoice "2" from this month, then the history header and
        // invoice "1". That puts the history header at index 2.
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(app.getString(R.string.consumption_invoices_history_header), (list.adapter as com.orange.omnis.ui.recyclerview.adapter.WithHeadersAdapter).getItems()[2])

        // Page 1 of the pager holds the chart; idling again lets it bind before its invoices are
        // read.
        activity.findViewById<ViewPager>(R.id.vp_invoices).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // The chart must get the same list, in the same order, that the intent carried.
        assertEquals(invoices, activity.findViewById<InvoicesChart>(R.id.graph_invoices).invoices)
    }

    @Test
    fun aPlanWithoutInvoicesLoadsAnEmptyList() {
        val noInvoices = object : InvoicesService {
            override fun getInvoices(planId: String, limit: Int?, onCache: (List<Invoice>) -> Unit, onComplete: (Result<List<Invoice>>) -> Unit) =
                onComplete(Result.success(emptyList()))
            override fun getInvoiceDetail(planId: String, invoiceId: String, onComplete: (Result<Invoice>) -> Unit) = Unit
            override fun downloadInvoice(planId: String, invoice: Invoice, onComplete: (Result<ResponseBody>) -> Unit) = Unit
            override fun getNextInvoiceDate(planId: String, onCache: (Date?) -> Unit, onComplete: (Result<Date?>) -> Unit) = Unit
        }
        // CareConfiguration() uses its default settings.
        val viewModel = InvoicesViewModel(noInvoices, null, CareConfiguration())
        viewModel.init(ConsumptionPlan(id = "p1", name = "Go", type = Plan.Type.POSTPAID))

        // The fake service completes inside the call, and the state is read straight afterwards
        // with no looper idling.
        viewModel.loadInvoices()
        assertEquals(RequestState.DONE, viewModel.state.value)
        assertEquals(emptyList<Invoice>(), viewModel.invoices.value)
    }
}
