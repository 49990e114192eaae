package com.orange.omnis.chucknorris.library.invoices

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.lockscreen.analytics.AnalyticUserAttribute
import com.orange.omnis.chucknorris.library.invoices.analytics.KmAnalytics
import com.orange.omnis.chucknorris.library.invoices.analytics.KmAnalyticsTag
import com.orange.omnis.chucknorris.library.invoices.common.CommonPlanType
import com.orange.omnis.chucknorris.library.invoices.common.PaymentCoordinator
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.common.Result
import com.orange.omnis.chucknorris.library.invoices.config.InvoicesConfig
import com.orange.omnis.chucknorris.library.invoices.domain.OskInvoicesApi
import com.orange.omnis.chucknorris.library.invoices.domain.repository.InvoicesRepositoryImpl
import com.orange.omnis.chucknorris.library.invoices.viewmodel.InvoicesListViewModel
import com.orange.omnis.chucknorris.library.invoices.viewmodel.InvoicesListViewModel.InvoicesListResult
import com.orange.omnis.chucknorris.library.invoices.viewmodel.InvoicesListViewModel.PaidState
import com.orange.omnis.chucknorris.library.invoices.viewmodel.InvoicesListViewModel.UnpaidState
import com.orange.omnis.chucknorris.library.invoices.viewmodel.LoadingState
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.ecare.EcareSessionCache
import com.orange.omnis.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The OSK invoice list (unpaid and paid sections) and the start of a payment of all unpaid bills. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvoicesListViewModelTest {

    private val msisdn = "0900123456"

    @Test
    fun theListSplitsUnpaidAndPaidBillsAndPayAllStartsAPayment() {
        StubServer.reset()
        val context: Context = ApplicationProvider.getApplicationContext()
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        val api = ApiHttpClient(context, ApiHttpClientConfig(StubServer.start()), networkManager = NetworkManager(context)).buildApi(OskInvoicesApi::class.java)
        val config = object : InvoicesConfig {
            override val isProductionConfig = false
            override val baseDomainApi = StubServer.start()
            override val nonEligibleStateURL = "https://business.example/"
            override val returnURL = "myoperator://invoices/paymentResult"
            override val pdfServerName = "stub"
            override val paymentStatusSuccessCodes = listOf("40")
        }
        val analytics = object : KmAnalytics {
            override fun logEvent(analyticsTag: KmAnalyticsTag) = Unit
            override fun setUserAttribute(key: AnalyticUserAttribute, value: Any) = Unit
        }
        val planTypeProvider = object : PlanTypeProvider {
            override val planType = CommonPlanType.OTHER
            override val masterMSISDN = msisdn
            override val selectedMSISDN = msisdn
            override val isMultilineAccount = false
            override val isMasterSelected = true
        }
        val coordinator = PaymentCoordinator()
        val viewModel = InvoicesListViewModel(InvoicesRepositoryImpl(api, EcareSessionCache()), coordinator, config, analytics, planTypeProvider)

        viewModel.onEnterScreen()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.value !is LoadingState.Loaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val eligible = ((viewModel.state.value as LoadingState.Loaded).result as Result.Success).value as InvoicesListResult.Eligible
        val unpaid = eligible.unpaidState as UnpaidState.Invoices
        assertEquals(listOf("345610", "345620"), unpaid.invoices.map { it.dataPayload.billNumber }.sorted())
        assertEquals(40.0, unpaid.remainingAmount.amount, 0.001) // 30 unpaid + 10 left of the partially paid bill
        assertEquals(listOf("345630"), (eligible.paidState as PaidState.Invoices).invoices.flatMap { it.invoices }.flatMap { it.dataPayload }.map { it.billNumber })

        viewModel.onPayAllButtonClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PaymentCoordinator.Source.INVOICE_OVERVIEW, coordinator.source)
        assertEquals(2, coordinator.getContext()!!.invoicesToPay.size)
    }
}
