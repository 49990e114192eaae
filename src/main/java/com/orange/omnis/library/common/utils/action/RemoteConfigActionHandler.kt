/*
 * Routes one remote-config action to the single handler that matches it, and falls back to a
 * custom hook when no handler matches. handleDialogAction checks the action's optional fields in a
 * fixed order and runs the first one that is set. The URL and web-view handlers first build the
 * final URL, which may hold the MSISDN of the care service's preferred plan. They then log an
 * analytics event when the action carries a tag, and start an activity. Every handler is open, so
 * a subclass can replace any one of them, and several of them do nothing by default.
 */
package com.orange.omnis.library.common.utils.action

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.asFlow
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.common.utils.data.firebase.DismissAction
import com.orange.omnis.library.common.utils.data.firebase.OpenApp
import com.orange.omnis.library.common.utils.data.firebase.OpenCustomerSupportAction
import com.orange.omnis.library.common.utils.data.firebase.OpenDetail
import com.orange.omnis.library.common.utils.data.firebase.OpenSystemBrowser
import com.orange.omnis.library.common.utils.data.firebase.OpenURL
import com.orange.omnis.library.common.utils.data.firebase.OpenUniverse
import com.orange.omnis.library.common.utils.data.firebase.OpenWebViewAction
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.orange.omnis.library.common.utils.extensions.getCurrentLocale
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.ui.component.webview.config.WebViewActivityConfig
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.ui.navigation.UrlWebViewActivity
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniversesMonitor
import com.orange.omnis.universe.care.domain.CareService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * navigationController is used only by openApp. dashboardUniversesMonitor is passed to
 * openUniverse. A null analyticsLogger makes every logEvent call do nothing.
 */
open class RemoteConfigActionHandler(
    private val navigationController: NavigationController,
    val careService: CareService,
    val analyticsLogger: AnalyticsLogger?,
    private val dashboardUniversesMonitor: DashboardUniversesMonitor?
) {

    companion object {

        /**
         * formatUrl replaces this token in a URL, but only when the action's hasPlaceholders is
         * true.
         */
        private const val MSISDN_PLACEHOLDER = "{MSISDN}"

    }

    open fun handleDialogAction(context: Context, action: RemoteConfigAction) {
        // The order of checks sets priority: an action with both openURL and openDeepLink set only
        // opens the URL.
        when {
            action.openURL != null -> openUrl(context, action.openURL!!)
            action.openDeepLink != null -> openDeepLink(context, action.openDeepLink!!)
            action.openUniverse != null -> openUniverse(action.openUniverse!!, dashboardUniversesMonitor)
            action.openApp != null -> openApp(context, action.openApp!!)
            action.dismiss != null -> handleDismiss(action.dismiss!!)
            action.openCustomerSupport != null -> openCustomerSupport(context, action.openCustomerSupport!!)
            action.openWebView != null -> openWebView(context, action.openWebView!!)
            action.openSystemBrowser != null -> openSystemBrowser(context, action.openSystemBrowser!!)
            action.openDetail != null -> openDetail(context, action.openDetail!!)
            else -> handleCustomAction(context, action)
        }
    }

    /**
     * This runs only when all nine known fields are null. By default it does nothing.
     */
    open fun handleCustomAction(context: Context, action: RemoteConfigAction) {}

    /**
     * Does nothing by default. A subclass overrides it to react to a dismiss action.
     */
    open fun handleDismiss(dismiss: DismissAction) {}

    /**
     * Does nothing by default. A subclass supplies the customer-support navigation.
     */
    open fun openCustomerSupport(context: Context, action: OpenCustomerSupportAction) {}

    /**
     * Does nothing by default. A subclass supplies the detail screen.
     */
    open fun openDetail(context: Context, action: OpenDetail) {}

    open fun openWebView(context: Context, action: OpenWebViewAction) {
        // formatUrl returns null when the action has no url, and then nothing is logged or opened.
        formatUrl(action)?.let { url ->
            action.analyticsTag?.let {
                // The logged url is the formatted one, so any MSISDN has already been put in.
                logEvent(it, mapOf("url" to url))
            }
            context.startActivity(
                UrlWebViewActivity.buildIntent(
                    context,
                    WebViewActivityConfig(
                        contentSource = url,
                        toolbarTitle = action.title?.getLocalized(context.getCurrentLocale())
                    )
                )
            )
        }
    }

    open fun openSystemBrowser(context: Context, action: OpenSystemBrowser) {
        action.analyticsTag?.let {
            // When url is null, an empty string is logged and an ACTION_VIEW intent with no data
            // is still started.
            logEvent(it, mapOf("url" to action.url.orEmpty()))
        }
        context.startActivity(
            Intent(Intent.ACTION_VIEW).apply { data = action.url?.let { Uri.parse(it) } }
        )
    }

    open fun openApp(context: Context, openApp: OpenApp) {
        openApp.analyticsTag?.let {
            logEvent(
                it,
                mapOf("playStoreLink" to openApp.playStoreLink)
            )
        }
        // context is cast to Activity, so a non-Activity context throws ClassCastException here.
        navigationController.launchUrl(context as Activity, openApp.playStoreLink, false)
    }

    open fun openUniverse(
        openUniverse: OpenUniverse,
        dashboardUniversesMonitor: DashboardUniversesMonitor?
    ) {
        // The universe string is matched to an AnalyticsUniverse entry name with case ignored. If
        // nothing matches, nothing is logged and no swipe happens.
        AnalyticsUniverse.entries.firstOrNull { entry ->
            entry.name.equals(openUniverse.universe, ignoreCase = true)
        }?.let { universe ->
            openUniverse.analyticsTag?.let {
                logEvent(it, mapOf("universe" to universe.name))
            }
            // Each call starts a new coroutine in a new MainScope. It keeps collecting sheet
            // updates until a matching sheet shows up.
            MainScope().launch {
                dashboardUniversesMonitor?.sheetsByUniverse?.asFlow()
                    ?.collect { map: Map<String, List<DashboardSheet>> ->
                        val flattenList: List<DashboardSheet> = map.values.flatten()
                        // All universes' sheets are flattened and then sorted by order, so the
                        // index is a position in that ordered list. For example, orders 2, 0, 1
                        // sort to 0, 1, 2, and a match on the sheet with order 2 gives index 2.
                        val sortedList = flattenList.sortedBy { it.order }
                        val index = sortedList.indexOfFirst {
                            // A sheet matches only when its universeIdentifier is the universe and
                            // its sheetIdentifier equals that universe's name.
                            it.content.universeIdentifier == universe && it.content.sheetIdentifier == universe.name
                        }
                        // Swipe once to the matching sheet, then stop collecting
                        if (index >= 0) {
                            dashboardUniversesMonitor?.swipeToUniverse(index)
                            cancel()
                        }
                    }
            }
        }
    }

    open fun openDeepLink(context: Context, openDeepLink: OpenURL) {
        // When the url is null, nothing is logged or started.
        openDeepLink.url?.let { url ->
            openDeepLink.analyticsTag?.let {
                // A deep link is logged and opened as given, because formatUrl is not applied to
                // it.
                logEvent(it, mapOf("deepLink" to openDeepLink.url))
            }
            context.startActivity(
                DeepLinkActivity.buildIntent(
                    context = context,
                    deepLinkUrl = url,
                )
            )
        }
    }

    open fun openUrl(context: Context, openURL: OpenURL) {
        // This follows the same steps as openWebView: format, log the formatted url, then open
        // UrlWebViewActivity.
        formatUrl(openURL)?.let { url ->
            openURL.analyticsTag?.let {
                logEvent(it, mapOf("url" to url))
            }
            context.startActivity(
                UrlWebViewActivity.buildIntent(
                    context,
                    WebViewActivityConfig(
                        contentSource = url,
                        toolbarTitle = openURL.title?.getLocalized(context.getCurrentLocale())
                    )
                )
            )
        }
    }

    /**
     * Example: with hasPlaceholders true, url "a/{MSISDN}/b" and msisdn "123", the result is
     * "a/123/b". With no preferred plan, the token becomes empty, giving "a//b". A false or null
     * hasPlaceholders returns the url unchanged.
     */
    private fun formatUrl(openWebViewAction: OpenWebViewAction) =
        if (openWebViewAction.hasPlaceholders == true && openWebViewAction.url?.contains(MSISDN_PLACEHOLDER, true) == true) {
            val msisdn = careService.preferredPlan.value?.msisdn
            openWebViewAction.url?.replace(MSISDN_PLACEHOLDER, msisdn.orEmpty())
        } else {
            openWebViewAction.url
        }

    /**
     * This overload applies the same placeholder rule to OpenURL actions.
     */
    private fun formatUrl(openURL: OpenURL) =
        if (openURL.hasPlaceholders == true && openURL.url?.contains(MSISDN_PLACEHOLDER, true) == true) {
            val msisdn = careService.preferredPlan.value?.msisdn
            openURL.url?.replace(MSISDN_PLACEHOLDER, msisdn.orEmpty())
        } else {
            openURL.url
        }

    /**
     * parameters defaults to an empty map, so a tag can be logged with no parameters.
     */
    open fun logEvent(tag: String, parameters: Map<String, String> = emptyMap()) {
        analyticsLogger?.logEvent(CommonAnalyticsTag(tag, parameters))
    }

    /**
     * Carries the tag name and parameters into AnalyticsTag, so that any remote tag string can be
     * logged without a predefined tag type.
     */
    data class CommonAnalyticsTag(
        val analyticsName: String,
        val parameters: Map<String, String> = emptyMap()
    ) : AnalyticsTag(analyticsName, parameters)

}
