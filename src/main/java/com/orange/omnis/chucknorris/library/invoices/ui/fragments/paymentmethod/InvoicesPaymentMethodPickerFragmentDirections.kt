/*
 * Supplies argument-free NavDirections for moves away from the payment method picker. Three global
 * moves are delegated to NavGraphInvoicesPaymentDirections, matching those in the payment screen's
 * directions class; only the payment screen move is a local action built from its id.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.paymentmethod

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.orange.omnis.chucknorris.library.invoices.ui.NavGraphInvoicesPaymentDirections
import com.orange.omnis.chucknorris.library.invoices.ui.R

class InvoicesPaymentMethodPickerFragmentDirections private constructor() {

    companion object {

        /**
         * Needs the action to be reachable from the current destination.
         */
        fun navigateToInvoicesPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.navigateToInvoicesPaymentFragment)

        fun navigateToInvoicesPaymentFragmentGlobal(): NavDirections =
            NavGraphInvoicesPaymentDirections.navigateToInvoicesPaymentFragmentGlobal()

        fun navigateToInvoicesPaymentResultFragmentGlobal(): NavDirections =
            NavGraphInvoicesPaymentDirections.navigateToInvoicesPaymentResultFragmentGlobal()


        fun navigateToPaymentMethodPickerFragmentGlobal(): NavDirections =
            NavGraphInvoicesPaymentDirections.navigateToPaymentMethodPickerFragmentGlobal()
    }
}
