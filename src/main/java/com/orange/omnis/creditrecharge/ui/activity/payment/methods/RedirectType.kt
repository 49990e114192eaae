/*
 * Picks how PaymentRedirect.buildIntent opens the URL: custom tab or external browser.
 */
package com.orange.omnis.creditrecharge.ui.activity.payment.methods

enum class RedirectType {
    CUSTOM_TAB,
    EXTERNAL_BROWSER
}
