/*
 * Loads the next invoice date for a plan and reduces the request state and the date to a single
 * DisplayType for the view. loadNextInvoiceDate feeds state and _nextInvoiceDate from the
 * service's cache and completion callbacks. daysLeftBeforeNextInvoice is derived from the date.
 * The displayType mediator recomputes whenever state or that derived value changes.
 */
package com.orange.omnis.library.invoices.ui.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.domain.extension.addDays
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.invoices.domain.InvoicesService
import com.orange.omnis.ui.RequestState
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class NextInvoiceDateViewModel(private val invoicesService: InvoicesService) : ViewModel() {

    /**
     * Set when the first onComplete arrives and never cleared, so only the first load can show the
     * skeleton.
     */
    private var isNextInvoiceDateLoaded = false
    private val state = MutableLiveData<RequestState>().apply {
        value = RequestState.NOT_STARTED
    }

    private val _nextInvoiceDate = MutableLiveData<Date>()
    val nextInvoiceDate: LiveData<Date> = _nextInvoiceDate

    val daysLeftBeforeNextInvoice: LiveData<Int?> = nextInvoiceDate.map { nextInvoiceDate ->
        nextInvoiceDate?.let { nextInvoiceDate.getDaysLeftCountTo() }
    }

    private fun Date.getDaysLeftCountTo(): Int {
        val nextInvoiceDate = this
        val todayDate = Calendar.getInstance().timeInMillis
        // Past dates give 0; otherwise the gap from now to the date returned by addDays(1) is
        // truncated to whole days, so a gap of 59 hours yields 2.
        val daysLeft =
            if (nextInvoiceDate.time < todayDate) 0
            else TimeUnit.MILLISECONDS.toDays(nextInvoiceDate.addDays(1).time - todayDate).toInt()
        return daysLeft
    }

    val displayType = MediatorLiveData<DisplayType>().apply {
        addSource(state) {
            refreshDisplayType()
        }
        addSource(daysLeftBeforeNextInvoice) {
            refreshDisplayType()
        }
    }

    private fun refreshDisplayType() {
        val displayedType = when {
            // Order matters: while a request is ON_GOING, the skeleton wins until a completion has
            // been seen, and after that a cached or earlier date stays visible; NOT_STARTED,
            // FAILED or a null date give NONE.
            state.value == RequestState.ON_GOING && !isNextInvoiceDateLoaded -> DisplayType.SKELETON
            (state.value == RequestState.ON_GOING || state.value == RequestState.DONE) && nextInvoiceDate.value != null -> DisplayType.NEXT_INVOICE_DATE
            else -> DisplayType.NONE
        }
        displayType.updateValue(displayedType)
    }

    fun loadNextInvoiceDate(consumptionPlanId: String?) {
        // Calls made while a request is ON_GOING are dropped, and a null plan id starts nothing.
        if (state.value != RequestState.ON_GOING){
            consumptionPlanId?.let {
                state.updateValue(RequestState.ON_GOING)
                // The cache callback publishes its date and marks the state DONE without setting
                // isNextInvoiceDateLoaded.
                invoicesService.getNextInvoiceDate(
                    planId = it,
                    onCache = { nextInvoiceDate ->
                        _nextInvoiceDate.updateValue(nextInvoiceDate)
                        state.updateValue(RequestState.DONE)
                    },
                    onComplete = { exceptionNextInvoiceDate ->
                        isNextInvoiceDateLoaded = true
                        exceptionNextInvoiceDate.onSuccess { nextInvoiceDate ->
                            _nextInvoiceDate.updateValue(nextInvoiceDate)
                            state.updateValue(RequestState.DONE)
                        }
                        exceptionNextInvoiceDate.onFailure {
                            // Clearing the date on failure makes the mediator fall to NONE rather
                            // than keep showing an earlier value.
                            _nextInvoiceDate.updateValue(null)
                            state.updateValue(RequestState.FAILED)
                        }
                    }
                )
            }
        }
    }

    companion object {
        /**
         * SKELETON shows the loading placeholder, NEXT_INVOICE_DATE shows the date text, and NONE
         * hides the alert.
         */
        enum class DisplayType {
            SKELETON,
            NEXT_INVOICE_DATE,
            NONE
        }
    }
}
