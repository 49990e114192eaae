/*
 * Shows the next billing date inside an alert view, taking its dependencies from the nearest
 * Kodein container. At construction it starts observing the invoices widget view model's state
 * through the context's lifecycle owner. A loading state shows a skeleton placeholder. A loaded
 * state either shows the formatted date or hides both the skeleton and the date group. Creating
 * the view model and inflating the binding are deferred until the observer or the first state
 * update first needs them.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.views.nextbillingdate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData

import com.orange.omnis.chucknorris.library.invoices.analytics.KmAnalytics
import com.orange.omnis.chucknorris.library.invoices.common.PaymentCoordinator
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.common.Result
import com.orange.omnis.chucknorris.library.invoices.error.LocalizedThrowable
import com.orange.omnis.chucknorris.library.invoices.repository.InvoicesRepository
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesNextInvoiceDateBinding
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.widget.InvoicesWidgetFragmentViewModel
import com.orange.omnis.chucknorris.library.invoices.viewmodel.InvoicesWidgetViewModel
import com.orange.omnis.chucknorris.library.invoices.viewmodel.LoadingState
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.lifecycleOwner
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.ui.contract.AlertView

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class OskNextInvoiceDateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AlertView(context, attrs), KodeinAware {

    /**
     * Resolved from the context hierarchy, so the view must be created in a context that can reach
     * a Kodein container.
     */
    private val _parentKodein: Kodein by closestKodein()

    // Local container that extends the closest parent one
    override val kodein: Kodein = Kodein.lazy {
        // Being lazy, the parent container is only looked up on the first dependency request,
        // which happens when the view model is first built.
        extend(_parentKodein)
    }

    private val binding: LayoutInvoicesNextInvoiceDateBinding by lazy {
        // Inflates the layout and attaches it to this view; this first happens on the first
        // visibility update or date assignment.
        inflateViewBinding(
            LayoutInvoicesNextInvoiceDateBinding::class.java,
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    private val paymentCoordinator: PaymentCoordinator by instance()
    private val invoicesRepository: InvoicesRepository by instance()
    private val analytics: KmAnalytics by instance()
    private val planTypeProvider: PlanTypeProvider by instance()
    private val careService: CareService by instance()
    private val viewModel: InvoicesWidgetFragmentViewModel by lazy {
        // Built on first access from the five injected dependencies; the observer setup in init is
        // what first triggers it.
        InvoicesWidgetFragmentViewModel.getInstance(
            paymentCoordinator, invoicesRepository, analytics, planTypeProvider, careService
        )
    }

    init {
        // If the context provides no lifecycle owner, nothing is observed and the view keeps its
        // inflated default visibility.
        initializeObserver()
    }

    enum class DisplayType {
        SKELETON, NEXT_INVOICE_DATE, NONE
    }

    private fun handleLoadedState(
        result: Result<InvoicesWidgetViewModel.InvoicesDashboardItem, LocalizedThrowable>
    ) {
        // A failure result, or a success with no next billing date, yields null and falls through
        // to hiding everything.
        val data = (result as? Result.Success<InvoicesWidgetViewModel.InvoicesDashboardItem, LocalizedThrowable>)
            ?.value?.nextBillingDate
        if (data != null) {
            binding.layoutInvoicesNextBillingDateText.text =
                data.toString(context)
            updateViewsVisibility(DisplayType.NEXT_INVOICE_DATE)
        } else {
            updateViewsVisibility(DisplayType.NONE)
        }
    }

    private fun initializeObserver() {
        context.lifecycleOwner()?.let {
            // LiveData only delivers states while the owner is at least started and drops the
            // observer when it is destroyed.
            viewModel.state.asLiveData().observe(it) { loadingState ->
                when (loadingState) {
                    is LoadingState.Loading -> {
                        updateViewsVisibility(DisplayType.SKELETON)
                    }
                    is LoadingState.Loaded -> {
                        handleLoadedState(loadingState.result)
                    }
                }
            }
        }
    }

    /**
     * At most one of the skeleton and the date group is visible; NONE hides both.
     */
    private fun updateViewsVisibility(displayType: DisplayType) {
        with(binding) {
            layoutInvoicesNextBillingDateSkeleton.isVisible =
                displayType == DisplayType.SKELETON
            layoutInvoicesNextBillingDateGroup.isVisible =
                displayType == DisplayType.NEXT_INVOICE_DATE
        }
    }

    override fun refresh(displaySkeleton: Boolean) {
    }
}
