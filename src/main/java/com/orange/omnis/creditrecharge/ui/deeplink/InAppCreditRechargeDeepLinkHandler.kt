/*
 * Opens the payment result screen when a deep link has the path paymentResult and carries a
 * success query parameter, starting it from the first registered BaseActivity.
 */
package com.orange.omnis.creditrecharge.ui.deeplink

import android.content.Context
import com.orange.omnis.creditrecharge.ui.activity.payment.result.InAppCreditPaymentResultActivity
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.ui.BaseActivity

/**
 * Handler for received payment result deep links.
 */
class InAppCreditRechargeDeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    companion object {
        private const val CUSTOM_DEEP_LINK_PATH = "paymentResult"
    }

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        val isSuccessful = deepLink.uri.getQueryParameter("success")
        return if (deepLink.path == CUSTOM_DEEP_LINK_PATH && isSuccessful != null) {
            val activity = BaseActivity.activities.firstOrNull()
            // Only the exact text 1 counts as success, so success=0, success=true or a non-number
            // opens the failure view. With no registered activity nothing opens, yet the link is
            // still reported as handled.
            activity?.startActivity(InAppCreditPaymentResultActivity.buildIntent(activity, isSuccessful?.toIntOrNull() == 1))
            true
        } else {
            false
        }
    }
}
