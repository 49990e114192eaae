/*
 * Describes the single navigation action out of the overall invoices screen. It pairs the action
 * id navigateToInvoicesPaidDetailFragment with an msisdn packed under "msisdn", which is the key
 * InvoicesPaidDetailFragmentArgs reads back.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall

import android.os.Bundle
import androidx.navigation.NavDirections
import com.orange.omnis.chucknorris.library.invoices.ui.R

class InvoicesOverallFragmentDirections private constructor() {
  data class NavigateToInvoicesPaidDetailFragment(
    val msisdn: String
  ) : NavDirections {
    override val actionId: Int = R.id.navigateToInvoicesPaidDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("msisdn", this.msisdn)
        return result
      }
  }

  companion object {
    fun navigateToInvoicesPaidDetailFragment(msisdn: String): NavDirections =
        NavigateToInvoicesPaidDetailFragment(msisdn)
  }
}
