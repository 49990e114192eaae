/*
 * Turns the invoices/paymentResult deep link into a launch of InvoicesPaymentActivity, returning
 * true when it handled the link and false otherwise.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler

class InvoicesPaymentsDeeplinkHandler(val context: Context) : DeepLinkHandler(context) {

    companion object {
            private const val CHAT_SUPPORT_DEEP_LINK_PATH = "invoices/paymentResult"
            }
    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        return if (deepLink.path == CHAT_SUPPORT_DEEP_LINK_PATH) {
            val intentToOpen = InvoicesPaymentActivity.buildIntent(context).apply {
                // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP drops any
                // activities above an existing instance in the task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                data = Uri.parse(deepLink.path)
            }
            intentToOpen.also(context::startActivity)

            true
        } else {
            false
        }
    }
}
