package com.orange.omnis.creditrecharge.ui.activity.payment.methods

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Emitted once for each confirmed submission, with its URL and opening mode.
 */
data class PaymentRedirect(val redirectUrl: String, val redirectType: RedirectType) {

    /**
     * The intent that opens [redirectUrl]: in a custom tab or in the external browser.
     */
    fun buildIntent(context: Context): Intent = when (redirectType) {
        RedirectType.CUSTOM_TAB -> CustomTabsIntent.Builder().build().intent.setData(Uri.parse(redirectUrl))
        RedirectType.EXTERNAL_BROWSER -> Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl))
    }
}
