package com.orange.omnis.chucknorris.library.invoices.ui.fragments.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.asLiveData

import com.orange.omnis.chucknorris.library.invoices.analytics.KmAnalytics
import com.orange.omnis.chucknorris.library.invoices.common.PaymentCoordinator
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.common.Result
import com.orange.omnis.chucknorris.library.invoices.extensions.filterNull
import com.orange.omnis.chucknorris.library.invoices.repository.InvoicesRepository
import com.orange.omnis.chucknorris.library.invoices.ui.activities.InvoicesPaymentActivity
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesWidgetBinding
import com.orange.omnis.chucknorris.library.invoices.viewmodel.LoadingState
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.lifecycleOwner
import com.orange.omnis.universe.care.domain.CareService

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class InvoicesWidgetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val planId: String? = null
) : ConstraintLayout(context, attrs), KodeinAware {

    private val _parentKodein by closestKodein()
    /**
     * A child container extending the nearest parent, so the instance() lookups below resolve from
     * it.
     */
    override val kodein: Kodein = Kodein {
        extend(_parentKodein)
    }
    private val binding by lazy {
        // The layout is inflated and attached to this view on first access, so it stays empty
        // until an observer uses the binding.
        inflateViewBinding(
            LayoutInvoicesWidgetBinding::class.java,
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

    /**
     * Property initializers run in declaration order, so this runs after kodein is set. Every
     * widget shares one process-wide view model, and planId is not passed to it.
     */
    private var viewModel: InvoicesWidgetFragmentViewModel =
        InvoicesWidgetFragmentViewModel.getInstance(
            paymentCoordinator,
            invoicesRepository,
            analytics,
            planTypeProvider,
            careService
        )

    init {
        setupUiAndObservables()
    }

    private fun setupUiAndObservables() {
        // Without a lifecycle owner nothing is observed and the binding is never inflated.
        context.lifecycleOwner()?.let {
            viewModel.state.asLiveData().observe(it, {
                timber.log.Timber.d("Widget Loading State: $it")
                when (it) {
                    is LoadingState.Loading -> {
                        binding.invoicesWidgetSkeletonLayout.visibility = View.VISIBLE
                    }
                    is LoadingState.Loaded -> {
                        when (val result = it.result) {
                            is Result.Success -> {
                                binding.invoicesWidgetUnpaidCount.text =
                                    result.value.invoiceCount.toString(context)
                                binding.invoicesWidgetUnpaidAmount.setPrice(result.value.amount)

                                // Reassigned on every success, replacing the previous listener.
                                binding.invoicesWidgetPayButton.setOnClickListener {
                                    viewModel.onPayAllButtonClick()
                                }

                                binding.invoicesWidgetSkeletonLayout.visibility = View.GONE

                                // Both views follow isWidgetVisible together so the widget hides
                                // fully.
                                binding.invoicesWidgetLayout.visibility =
                                    if (result.value.isWidgetVisible) View.VISIBLE else View.GONE

                                binding.invoicesWidgetGroup.visibility =
                                    if (result.value.isWidgetVisible) View.VISIBLE else View.GONE
                            }
                            is Result.Failure -> {
                                // A failure hides the widget rather than showing an error.
                                binding.invoicesWidgetLayout.visibility = View.GONE
                            }
                        }
                    }
                }
            })
            // Resetting to null below emits again. filterNull drops that value, so only a non-null
            // event starts the flow.
            viewModel.startPaymentFlowObservable.asLiveData().filterNull().observe(it, {
                val intent = InvoicesPaymentActivity.buildIntent(context)
                androidx.core.content.ContextCompat.startActivity(context, intent, null)
                // Consume the event so the payment flow is not started again
                viewModel.startPaymentFlowObservable.value = null
            })
        }
    }
}
