/*
 * Turns the inherited payment loading state into UI-ready state flows for the payment result
 * screen. The init block subscribes to state on mainCoroutineScope, and Loading sets the progress
 * marker. A successful result fills the title, button titles, list items and image, while a
 * failure fills the title, description, error button and an ErrorDescriptor. A second subscription
 * forwards listItems to the owned adapter, so the list refreshes without the view driving it.
 * onResume starts loadData when the payment coordinator has a context, and that load feeds this
 * whole chain.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.result.vm

import android.app.Application

import androidx.appcompat.content.res.AppCompatResources

import com.orange.omnis.chucknorris.library.invoices.MR
import com.orange.omnis.chucknorris.library.invoices.analytics.KmAnalytics
import com.orange.omnis.chucknorris.library.invoices.common.PaymentCoordinator
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.common.Result
import com.orange.omnis.chucknorris.library.invoices.config.InvoicesConfig
import com.orange.omnis.chucknorris.library.invoices.repository.PaymentRepository
import com.orange.omnis.chucknorris.library.invoices.ui.R
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.result.adapter.InvoicesPaymentResultAdapter
import com.orange.omnis.chucknorris.library.invoices.ui.utils.EmptyErrorDescriptor
import com.orange.omnis.chucknorris.library.invoices.viewmodel.LoadingState
import com.orange.omnis.chucknorris.library.invoices.viewmodel.PaymentResultViewModel
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.ErrorDescriptor

import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceStringDesc
import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class InvoicesPaymentResultViewModel(
    private val application: Application,
    paymentCoordinator: PaymentCoordinator,
    paymentRepository: PaymentRepository,
    invoicesConfig: InvoicesConfig,
    analytics: KmAnalytics,
    planTypeProvider: PlanTypeProvider
) : PaymentResultViewModel(paymentCoordinator, paymentRepository, invoicesConfig, analytics, planTypeProvider) {

    /**
     * Holds the ordinal of State rather than the enum, so observers compare it with
     * State.X.ordinal; it starts as LOADING, which is 0.
     */
    val paymentResultLoadingState = MutableStateFlow(State.LOADING.ordinal)
    val errorButtonResId = MutableStateFlow(R.string.invoices_empty_string)
    val primaryButtonTitle = MutableStateFlow(StringDesc.Resource(MR.strings.empty_string))
    val secondaryButtonTitle = MutableStateFlow<ResourceStringDesc?>(null)
    val listItems = MutableStateFlow<List<PaymentResultViewModel.ListItem>>(emptyList())
    val title = MutableStateFlow<StringDesc>(StringDesc.Resource(MR.strings.empty_string))
    val description: MutableStateFlow<ResourceStringDesc> = MutableStateFlow(StringDesc.Resource(MR.strings.empty_string))
    /**
     * Starts as an empty descriptor and is replaced only when a failure result arrives.
     */
    val errorMessageDescriptor: MutableStateFlow<ErrorDescriptor> = MutableStateFlow(EmptyErrorDescriptor())
    val adapter = InvoicesPaymentResultAdapter()
    /**
     * Shows the unsuccessful image until a successful result chooses its image from isSuccess.
     */
    val resultImage = MutableStateFlow(AppCompatResources.getDrawable(application, R.drawable.ic_payment_unsuccess))

    init {
        // Mirrors the payment loading state into the UI flows
        state.onEach {
            when (it) {
                is LoadingState.Loading -> {
                    paymentResultLoadingState.value = State.LOADING.ordinal
                }
                is LoadingState.Loaded -> {
                    when (it.result) {
                        is Result.Success -> {
                            (it.result as Result.Success<PaymentResultViewModel.PaymentResult, PaymentResultViewModel.PaymentResultError>).value.apply {
                                this@InvoicesPaymentResultViewModel.title.value = this.title
                                this@InvoicesPaymentResultViewModel.primaryButtonTitle.value = this.primaryButtonTitle
                                this@InvoicesPaymentResultViewModel.secondaryButtonTitle.value = this.secondaryButtonTitle
                                this@InvoicesPaymentResultViewModel.listItems.value = this.listItems
                                resultImage.value = AppCompatResources.getDrawable(
                                    application,
                                    if (isSuccess) R.drawable.ic_payment_success else R.drawable.ic_payment_unsuccess
                                )
                            }
                            // The state is set only after every field is filled, so an observer
                            // reacting to SUCCESS already sees the final values.
                            paymentResultLoadingState.value = State.SUCCESS.ordinal
                        }
                        is Result.Failure -> {
                            (it.result as Result.Failure<PaymentResultViewModel.PaymentResult, PaymentResultViewModel.PaymentResultError>).failure.apply {
                                this@InvoicesPaymentResultViewModel.title.value = this.title
                                // description is set before the descriptor below is built; its
                                // getMessageResource reads description.value on each call, so it
                                // reflects the latest description.
                                this@InvoicesPaymentResultViewModel.description.value = this.description
                                errorButtonResId.value = this.buttonTitle.stringRes.resourceId
                                // This descriptor claims every error and reports it as generic,
                                // with a fixed info string and the message taken from the current
                                // description.
                                errorMessageDescriptor.value = object : ErrorDescriptor {
                                    override fun canDescribeError(error: OmnisError) = true
                                    override fun getErrorLevel(error: OmnisError) = ErrorDescriptor.ErrorLevel.GENERIC
                                    override fun getInfoResource(error: OmnisError) = R.string.invoices_invoice_osk_payment_status_failed_please_proceed_to_invoices_overview_and
                                    override fun getMessageResource(error: OmnisError) = this@InvoicesPaymentResultViewModel.description.value.stringRes.resourceId
                                }
                            }
                            // Set last, as in the success branch, so the error fields are ready
                            // when observers switch.
                            paymentResultLoadingState.value = State.ERROR.ordinal
                        }
                    }
                }
            }
        }.launchIn(mainCoroutineScope)

        // listItems only changes in the success branch, and StateFlow does not re-emit a list
        // equal to the current one, so no redundant diff runs.
        listItems.onEach {
            adapter.updateItems(it)
        }.launchIn(mainCoroutineScope)
    }

    fun onResume() {
        // With no context from the coordinator nothing is loaded, and the flows keep their current
        // values.
        paymentCoordinator.getContext()?.let {
            loadData(it)
        }
    }

    /**
     * Only the ordinals of these constants are published, so reordering them changes the values
     * observers receive.
     */
    enum class State {
        LOADING,
        SUCCESS,
        ERROR
    }
}
