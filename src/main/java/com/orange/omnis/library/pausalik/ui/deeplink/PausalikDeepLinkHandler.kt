/*
 * Starts the overall Pausalik screen when a deep link's URI text contains the path constant,
 * launching it from an activity taken from BaseActivity.activities.
 */
package com.orange.omnis.library.pausalik.ui.deeplink

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.library.pausalik.ui.activity.PausalikOverallActivity
import com.orange.omnis.ui.BaseActivity

internal class PausalikDeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        val uriString = deepLink.uri.toString()

        // This is a substring test on the whole URI string, so the path may match anywhere in it,
        // including the host or query.
        if (uriString.contains(CUSTOM_DEEP_LINK_PATH)) {
            BaseActivity.activities.first()?.let { activity ->
                activity.startActivity(PausalikOverallActivity.buildIntent(activity))
            }
        }

        // Returns false whether or not an activity was started.
        return false
    }

    companion object {

        private const val CUSTOM_DEEP_LINK_PATH = "pausalik"
    }
}
