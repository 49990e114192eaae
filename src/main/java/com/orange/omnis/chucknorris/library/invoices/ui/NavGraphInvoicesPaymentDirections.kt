/*
 * Builds NavDirections for three global actions in the invoices payment graph, each carrying only
 * an action id and no arguments. The private constructor leaves the companion functions as the
 * only way in.
 */
package com.orange.omnis.chucknorris.library.invoices.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphInvoicesPaymentDirections private constructor() {
    companion object {
        fun navigateToInvoicesPaymentFragmentGlobal(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigateToInvoicesPaymentFragmentGlobal)
        }
        fun navigateToInvoicesPaymentResultFragmentGlobal(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigateToInvoicesPaymentResultFragmentGlobal)
        }
        fun navigateToPaymentMethodPickerFragmentGlobal(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigateToPaymentMethodPickerFragmentGlobal)
        }
    }
}
