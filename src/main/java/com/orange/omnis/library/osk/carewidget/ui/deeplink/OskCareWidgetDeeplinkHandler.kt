/*
 * Reacts to incoming deep links that carry the custom referrer path. It reads the link_click_id
 * and _branch_referrer query parameters and asks getPlan for the plan. If the widget eligibility
 * allows showing the widget for that plan, it passes the first remote-config deeplink action
 * matching either parameter to the dialog action handler. A failed plan load cancels the deep
 * link.
 */
package com.orange.omnis.library.osk.carewidget.ui.deeplink

import android.content.Context
import android.net.Uri
import logging.AppLog
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.library.common.utils.action.RemoteConfigActionHandler
import com.orange.omnis.library.osk.carewidget.data.OskCareWidgetRepository
import com.orange.omnis.library.osk.carewidget.domain.manager.FirebaseRemoteConfigManager
import com.orange.omnis.library.osk.carewidget.ui.widget.OskCareWidgetViewModel
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler

internal class OskCareWidgetDeeplinkHandler(
    private val oskCareWidgetRepository: OskCareWidgetRepository,
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    private val remoteConfigActionHandler: RemoteConfigActionHandler,
    private val context: Context
) : CareDeepLinkHandler(context) {

    /**
     * Returns false on every path, even when an action was matched and handled.
     */
    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        val link = deepLink.uri.toString()
        // A plain substring test on the whole URI, so ".../open?_branch_referrer=abc" passes, but
        // a link that puts another parameter before _branch_referrer is ignored.
        if (link.contains(CUSTOM_DEEP_LINK_PATH)) {
            try {
                val branchBundle: Uri = deepLink.uri
                val linkClickId = branchBundle.getQueryParameter("link_click_id")
                val referringLink = branchBundle.getQueryParameter("_branch_referrer")

                // The lookup below runs inside the callback and reads widgetData and
                // deeplinkActions as they are at that moment; a null in either, or a null plan,
                // ends silently.
                getPlan(deepLink) { result ->
                    result.onSuccess {
                        result.getOrNull()?.let { plan ->
                            oskCareWidgetRepository.widgetData.value?.let { widget ->
                                if (OskCareWidgetViewModel.shouldShowWidget(widget.eligibility, plan)) {
                                    val deeplinkActionsResponse =
                                        firebaseRemoteConfigManager.deeplinkActions.value
                                    // A referrer of "promo_summer" matches an action whose
                                    // branchReferrer is "promo"; otherwise the action id must
                                    // equal link_click_id exactly.
                                    deeplinkActionsResponse?.actions?.firstOrNull {
                                        (referringLink != null && referringLink.contains(it.branchReferrer)) || (it.id == linkClickId)
                                    }?.let {
                                        remoteConfigActionHandler.handleDialogAction(
                                            context,
                                            it.action
                                        )
                                    }
                                }
                            }
                        }
                    }.onFailure {
                        // The plan could not be loaded: drop the pending deep link
                        deepLink.cancel()
                    }
                }
            } catch (e: Exception) {
                // Errors thrown here are logged, not rethrown.
                AppLog.e("OskCareWidgetDeeplinkHandler Deeplink Parse Exception: $e")
            }
        }
        return false
    }

    companion object {
        private const val CUSTOM_DEEP_LINK_PATH = "open?_branch_referrer"
    }
}
