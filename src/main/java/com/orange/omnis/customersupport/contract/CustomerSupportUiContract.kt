/*
 * Declares how callers open the customer support screen from a given Context.
 */
package com.orange.omnis.customersupport.contract

import android.content.Context

interface CustomerSupportUiContract {

    fun showCustomerSupportScreen(context: Context)
}
