/*
 * Shows a next-invoice date alert as a custom view. Setting consumptionPlanId, from code or from
 * the consumptionPlanId XML attribute, asks NextInvoiceDateViewModel to load the date through the
 * injected InvoicesService. The view observes the model's displayType on the context's lifecycle
 * owner. For each value it tells listener whether the alert is shown, fills the text when a date
 * is available, and toggles the skeleton and date views. refresh records whether a skeleton may
 * appear for that load.
 */
package com.orange.omnis.library.invoices.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.orange.omnis.library.invoices.domain.InvoicesService
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.component.NextInvoiceDateViewModel.Companion.DisplayType
import com.orange.omnis.library.invoices.ui.databinding.InvoicesNextInvoiceDateComponentBinding
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.lifecycleOwner
import com.orange.omnis.universe.care.ui.contract.AlertView
import java.text.SimpleDateFormat
import java.util.Locale
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class NextInvoiceDateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AlertView(context, attrs), KodeinAware {

    /**
     * Resolves the nearest Kodein container from the context; the container below extends it so
     * that instance() can find InvoicesService.
     */
    private val _parentKodein: Kodein by closestKodein()
    override val kodein = Kodein {
        extend(_parentKodein)
    }

    /**
     * Every assignment, including the one made in init, triggers a load with the skeleton allowed;
     * a null id leaves the model untouched.
     */
    var consumptionPlanId: String? = null
        set(value) {
            field = value
            refresh(true)
        }

    var listener: OnDisplayChangeListener? = null

    /**
     * Inflated and attached to this view on first access, which happens inside the first observer
     * callback.
     */
    private val binding by lazy {
        with(context) {
            inflateViewBinding(
                InvoicesNextInvoiceDateComponentBinding::class.java,
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                this@NextInvoiceDateLayout,
                true
            )
        }
    }

    private val invoicesService: InvoicesService by instance()
    /**
     * Built during construction, before the init block runs, so the load triggered from init
     * already has a model and service to call.
     */
    private val nextInvoiceDateViewModel: NextInvoiceDateViewModel = NextInvoiceDateViewModel(invoicesService)

    /**
     * Holds the flag from the last refresh; updateViewsVisibility uses it to keep the skeleton
     * hidden for loads that asked not to show one.
     */
    private var displaySkeleton = true

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.NextInvoiceDateLayout,
                0,
                0
            )
            consumptionPlanId = typedArray.getString(R.styleable.NextInvoiceDateLayout_consumptionPlanId)
            typedArray.recycle()
        }
        // Registered after the id is read; LiveData delivers the latest displayType to a new
        // observer once the owner is active, so a state set by the first load is still rendered.
        initializeObserver()
    }

    override fun refresh(displaySkeleton: Boolean) {
        this.displaySkeleton = displaySkeleton
        nextInvoiceDateViewModel.loadNextInvoiceDate(consumptionPlanId)
    }

    private fun initializeObserver() {
        context.lifecycleOwner()?.apply {
            nextInvoiceDateViewModel.displayType.observe(this) {
                // Reports true for SKELETON and NEXT_INVOICE_DATE and false for NONE.
                listener?.onAlertViewDisplayChange(it != null && (it != DisplayType.NONE))

                if (it == DisplayType.NEXT_INVOICE_DATE) {
                    setNextInvoiceDateText()
                }
                updateViewsVisibility(it!!)
            }
        }
    }

    private fun setNextInvoiceDateText() {
        val daysLeftBeforeNextInvoice = nextInvoiceDateViewModel.daysLeftBeforeNextInvoice.value
        val nextInvoiceDate = nextInvoiceDateViewModel.nextInvoiceDate.value
        if (daysLeftBeforeNextInvoice != null && nextInvoiceDate != null) {
            // The day count selects the plural form and is also the first format argument; the
            // date follows, formatted with the date_format pattern in Locale.US so it does not
            // follow the device locale.
            binding.tvNextInvoiceDate.text = resources.getQuantityString(
                R.plurals.consumption_invoices_next_invoice_date,
                daysLeftBeforeNextInvoice,
                daysLeftBeforeNextInvoice,
                SimpleDateFormat(resources.getString(R.string.date_format), Locale.US).format(nextInvoiceDate)
            )
        }
    }

    private fun updateViewsVisibility(displayType: DisplayType) {
        // NONE hides both views; the skeleton also stays hidden when the current load came from
        // refresh(false).
        binding.lNextInvoiceDateSkeleton.visibility =
            if (displayType == DisplayType.SKELETON && displaySkeleton) View.VISIBLE else View.GONE
        binding.groupNextInvoiceDate.visibility =
            if (displayType == DisplayType.NEXT_INVOICE_DATE) View.VISIBLE else View.GONE
    }
}
