/*
 * Keeps the customer support options screen state. It holds the adapter so the adapter survives
 * configuration changes, and it feeds the adapter every list the repository emits. Taps log an
 * analytics redirect when one applies and then publish the chosen URL in one of two state flows
 * for the screen to observe.
 */
package com.orange.omnis.customersupport.ui.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.customersupport.data.model.ctaAnalyticsTagAsRedirectType
import com.orange.omnis.customersupport.data.model.urlAnalyticsTagAsRedirectType
import com.orange.omnis.customersupport.data.repository.CustomerSupportRepository
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.customersupport.CustomerSupportPageRedirect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CustomerSupportOptionsViewModel(
    private val application: Application,
    private val customerSupportRepository: CustomerSupportRepository,
    private val analyticsLogger: AnalyticsLogger
) :
    AndroidViewModel(application) {

    val isFromMenuItem = MutableStateFlow(false)

    /**
     * These lambdas read the flows declared below only when a tap happens, after construction, so
     * the later declaration is fine.
     */
    val customerSupportOptionsAdapter = CustomerSupportOptionsAdapter({ customerSupportItem ->
        customerSupportItem.ctaAnalyticsTagAsRedirectType()
            ?.let { analyticsLogger.logEvent(CustomerSupportPageRedirect(it)) }
        // StateFlow ignores a value equal to the current one, so tapping the same URL twice emits
        // once unless the value is reset.
        externalAppUrlObservable.value = customerSupportItem.urlToOpen
    }, { customerSupportItem, url ->
        customerSupportItem.urlAnalyticsTagAsRedirectType()
            ?.let { analyticsLogger.logEvent(CustomerSupportPageRedirect(it)) }
        webViewUrlObservable.value = url
    })

    val externalAppUrlObservable = MutableStateFlow<String?>(null)
    val webViewUrlObservable = MutableStateFlow<String?>(null)

    init {
        // Runs on viewModelScope's main dispatcher and stops when the ViewModel is cleared.
        viewModelScope.launch {
            customerSupportRepository.customerSupportOptions.collect {
                customerSupportOptionsAdapter.updateItems(it)
            }
        }
    }

    fun updateFromMenuItemValue(fromMenuItem: Boolean) {
        isFromMenuItem.value = fromMenuItem
    }
}
