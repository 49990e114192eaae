/*
 * Lets callers open the support options screen through the UI contract interface.
 */
package com.orange.omnis.customersupport.ui

import android.content.Context
import com.orange.omnis.customersupport.contract.CustomerSupportUiContract
import com.orange.omnis.customersupport.ui.activity.CustomerSupportOptionsActivity

class CustomerSupportUiContractImpl : CustomerSupportUiContract {

    override fun showCustomerSupportScreen(context: Context) {
        // The intent comes from the activity's buildIntent, which keeps the launch details inside
        // the activity.
        context.startActivity(CustomerSupportOptionsActivity.buildIntent(context))
    }
}
