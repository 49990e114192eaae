/*
 * Exposes the invoices payment graph's three global navigation actions as companion calls, each
 * forwarding directly to NavGraphInvoicesPaymentDirections.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.result

import com.orange.omnis.chucknorris.library.invoices.ui.NavGraphInvoicesPaymentDirections

/**
 * The private constructor keeps this class from being instantiated, so callers use only the
 * companion functions.
 */
class InvoicesPaymentResultFragmentDirections private constructor() {

    companion object {

        fun navigateToInvoicesPaymentFragmentGlobal() = NavGraphInvoicesPaymentDirections.navigateToInvoicesPaymentFragmentGlobal()

        fun navigateToInvoicesPaymentResultFragmentGlobal() = NavGraphInvoicesPaymentDirections.navigateToInvoicesPaymentResultFragmentGlobal()

        fun navigateToPaymentMethodPickerFragmentGlobal() = NavGraphInvoicesPaymentDirections.navigateToPaymentMethodPickerFragmentGlobal()
    }
}
