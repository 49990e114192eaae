/*
 * Supplies argument-free NavDirections for moves away from the invoice payment screen. Three
 * global moves are delegated to NavGraphInvoicesPaymentDirections; only the move to the result
 * screen is a local action built here from its id.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.orange.omnis.chucknorris.library.invoices.ui.NavGraphInvoicesPaymentDirections
import com.orange.omnis.chucknorris.library.invoices.ui.R

class InvoicesPaymentFragmentDirections private constructor() {

    companion object {

        fun navigateToInvoicesPaymentFragmentGlobal(): NavDirections =
            NavGraphInvoicesPaymentDirections.navigateToInvoicesPaymentFragmentGlobal()


        /**
         * Local action by id, valid only while the current destination can resolve it.
         */
        fun navigateToInvoicesPaymentResultFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.navigateToInvoicesPaymentResultFragment)

        fun navigateToInvoicesPaymentResultFragmentGlobal(): NavDirections =
            NavGraphInvoicesPaymentDirections.navigateToInvoicesPaymentResultFragmentGlobal()


        fun navigateToPaymentMethodPickerFragmentGlobal(): NavDirections =
            NavGraphInvoicesPaymentDirections.navigateToPaymentMethodPickerFragmentGlobal()
    }
}
