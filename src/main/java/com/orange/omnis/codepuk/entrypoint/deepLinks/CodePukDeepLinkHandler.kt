/*
 * Handles the care deep link for the code PUK screen. On a matching path it fetches the
 * consumption plan, and on success it opens the detail screen with the plan's msisdn.
 */
package com.orange.omnis.codepuk.entrypoint.deepLinks

import android.content.Context
import com.orange.omnis.codepuk.ui.CodePukDetailActivity
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler

class CodePukDeepLinkHandler(context: Context) : CareDeepLinkHandler(context) {
    companion object {
        private const val CODE_PUK_DEEP_LINK_PATH = "menu/PUK"
    }

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        // This only becomes true if getConsumptionPlan calls back before returning; a later
        // callback leaves false returned.
        var consumed = false
        if (deepLink.path == CODE_PUK_DEEP_LINK_PATH) {
            getConsumptionPlan(deepLink) {
                if (it.isSuccess) {
                    // A missing msisdn becomes an empty string instead of stopping navigation.
                    deepLink.startActivity(CodePukDetailActivity.buildIntent(deepLink, it.getOrNull()?.msisdn.orEmpty()))
                    consumed = true
                }
                if (it.exceptionOrNull() != null) deepLink.cancel()
            }
        }
        return consumed
    }
}
