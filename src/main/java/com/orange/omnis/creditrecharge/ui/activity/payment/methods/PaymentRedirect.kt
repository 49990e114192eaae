package com.orange.omnis.creditrecharge.ui.activity.payment.methods

/**
 * Emitted once for each confirmed submission, with its URL and opening mode.
 */
data class PaymentRedirect(val redirectUrl: String, val redirectType: RedirectType)
