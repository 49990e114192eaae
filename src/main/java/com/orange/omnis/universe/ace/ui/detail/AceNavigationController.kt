/*
 * Routes taps on catalogs and their links to a destination: a catalog page activity, a web view
 * activity, an app or its store page, the in-app URL handler or browser, an SMS composer, or a
 * direct phone call. showCatalogDetail, showCatalogItemDetail and openAceLink are the entry
 * points. Web links go through launchWebLink, which picks the app, web view or launchUrl route.
 * Each launched link then calls sendAceLinkAnalyticsEvent with the catalog name, the article name
 * and the URL-decoded link. A call needs the CALL_PHONE permission; without it the permission is
 * requested and the call is dropped, and nothing here replays it after the grant.
 */
package com.orange.omnis.universe.ace.ui.detail

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.orange.omnis.config.AceConfiguration
import com.orange.omnis.config.AceWebLinkJourneyType
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.extension.setTransitionAnimationInEnd
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.domain.AceLink
import com.orange.omnis.universe.ace.domain.AceWebLink
import com.orange.omnis.universe.ace.domain.CallLinkType
import com.orange.omnis.universe.ace.domain.DeepLinkType
import com.orange.omnis.universe.ace.domain.SmsLinkType
import com.orange.omnis.universe.ace.domain.WebLinkType
import com.orange.omnis.universe.ace.ui.contract.AceUiContract
import java.net.URLDecoder

/**
 * When aceConfiguration is null, web links never open in the web view activity; when
 * analyticsLogger is null, no analytics event is sent.
 */
class AceNavigationController(
    private val navigationController: NavigationController,
    private val aceConfiguration: AceConfiguration?,
    private val analyticsLogger: AnalyticsLogger?
) : AceUiContract {

    /**
     * These request codes go to ActivityCompat.requestPermissions so that the activity's
     * permission result callback can tell which request came back.
     */
    companion object {
        const val SMS_PERMISSION_REQUEST_CODE = 1234
        const val CALL_PERMISSION_REQUEST_CODE = 1235
    }

    override fun showCatalogDetail(
        context: Context,
        aceCatalog: AceCatalog?,
        aceCatalogDisplayedName: String?,
        fromMenuItem: Boolean
    ) {
        // A null catalog or null items skips the shortcut and opens the catalog page with whatever
        // catalog was given.
        val aceCatalogItems = aceCatalog?.items
        // A catalog made of a single web link opens that link directly
        if (aceCatalogItems != null && aceCatalogItems.count() == 1 && aceCatalogItems[0] is AceWebLink) {
            // Passes true as fromEndAnimation, which is forwarded to the web view intent when that
            // route is taken.
            launchWebLink(
                context,
                aceCatalog,
                aceCatalogDisplayedName,
                (aceCatalogItems[0] as? AceWebLink)?.link,
                true
            )
        } else {
            context.startActivity(
                AceCatalogPageActivity.buildIntent(
                    context,
                    aceCatalog,
                    null,
                    aceCatalogDisplayedName,
                    fromMenuItem
                )
            )
        }
        // This runs after either branch, so it also applies when a single web link was opened; it
        // does nothing when the context is not an Activity.
        if (fromMenuItem) {
            (context as? Activity)?.setTransitionAnimationInEnd()
        }
    }

    /**
     * Unlike showCatalogDetail, there is no single-link shortcut here: the catalog page always
     * opens, with the chosen item passed in.
     */
    override fun showCatalogItemDetail(
        context: Context,
        aceCatalog: AceCatalog?,
        aceCatalogItem: AceCatalogItem?,
        fromMenuItem: Boolean
    ) {
        context.startActivity(
            AceCatalogPageActivity.buildIntent(
                context,
                aceCatalog,
                aceCatalogItem,
                fromMenuItem = fromMenuItem
            )
        )
        if (fromMenuItem) {
            (context as? Activity)?.setTransitionAnimationInEnd()
        }
    }

    private fun executeIfPermission(
        context: Context,
        permissionName: String,
        permissionRequestCode: Int,
        action: () -> Unit
    ) {
        // When the permission is granted, the action runs now; otherwise only the request is made,
        // and the action is neither run nor queued.
        when (ContextCompat.checkSelfPermission(context, permissionName)) {
            PackageManager.PERMISSION_GRANTED -> action()
            else -> ActivityCompat.requestPermissions(
                context as FragmentActivity,
                arrayOf(permissionName),
                permissionRequestCode
            )
        }
    }

    private fun launchUrl(
        context: Context,
        aceCatalog: AceCatalog?,
        aceArticleName: String?,
        url: String
    ) {
        (context as? Activity)?.let {
            // An Activity context uses the navigation controller's own URL handling; any other
            // context goes straight to the browser. The event is logged either way.
            navigationController.launchUrl(
                it,
                url
            )
        } ?: navigationController.launchUrlInBrowser(url)
        sendAceLinkAnalyticsEvent(aceCatalog, aceArticleName, url)
    }

    internal fun sendAceLinkAnalyticsEvent(
        aceCatalog: AceCatalog?,
        aceArticleName: String?,
        linkUrl: String?
    ) {
        // Missing names are logged as empty strings. The URL is decoded before logging, so
        // "tel:%2B33%201" built by the call branch is logged as "tel:+33 1".
        analyticsLogger?.logEvent(
            com.orange.omnis.library.analytics.ace.AceLink(
                aceCatalog?.name ?: "",
                aceArticleName ?: "",
                URLDecoder.decode(linkUrl, "UTF-8")
            )
        )
    }

    fun launchWebLink(
        context: Context,
        aceCatalog: AceCatalog?,
        aceArticleName: String?,
        aceWebLink: AceLink?,
        fromEndAnimation: Boolean = false
    ) {
        // Only links whose type is WebLinkType with a non-null url do anything; any other link is
        // ignored without logging.
        aceWebLink?.type?.let { it as? WebLinkType }?.url?.let { url ->
            val aceName = aceCatalog?.name
            // If the URL maps to an app id, the app or its store page opens, and the web view
            // configuration is never consulted.
            navigationController.extractAppIdFromUrl(url)?.let {
                navigationController.launchAppOrMarketPlace(it)
                sendAceLinkAnalyticsEvent(aceCatalog, aceArticleName, url)
            } ?: run {
                aceName?.let {
                    // The web view is used only when the catalog has a name and the configuration
                    // maps that name to WEBVIEW; a null configuration or any other journey type
                    // falls back to launchUrl.
                    if (aceConfiguration?.getWebLinkJourneyType(aceName) == AceWebLinkJourneyType.WEBVIEW) {
                        context.startActivity(
                            AceCatalogItemWebViewActivity.buildIntent(
                                context,
                                aceWebLink,
                                aceArticleName,
                                fromEndAnimation
                            )
                        )
                        sendAceLinkAnalyticsEvent(aceCatalog, aceArticleName, url)
                    } else {
                        launchUrl(context, aceCatalog, aceArticleName, url)
                    }
                } ?: launchUrl(context, aceCatalog, aceArticleName, url)
            }
        }
    }

    fun openAceLink(
        context: Context,
        aceCatalog: AceCatalog?,
        aceArticleName: String?,
        aceLink: AceLink
    ) {
        // Copied to a local val so the when branches can smart-cast it and read url, number and
        // message.
        val type = aceLink.type
        when (type) {
            is WebLinkType -> launchWebLink(context, aceCatalog, aceArticleName, aceLink)
            is DeepLinkType -> launchUrl(
                context,
                aceCatalog,
                aceArticleName,
                type.url
            )
            is SmsLinkType -> {
                // ACTION_SENDTO with an smsto URI opens a message composer with the body
                // prefilled, so no permission check is made here.
                val url =
                    "smsto:" + type.number
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse(url)
                intent.putExtra("sms_body", type.message)
                context.startActivity(intent)

                sendAceLinkAnalyticsEvent(aceCatalog, aceArticleName, url)
            }
            is CallLinkType -> {
                executeIfPermission(context, Manifest.permission.CALL_PHONE, CALL_PERMISSION_REQUEST_CODE) {
                    // Uri.encode keeps characters such as '+' and '#' from being read as URI
                    // syntax; "+33 1" becomes "%2B33%201".
                    val url = "tel:" + Uri.encode(type.number)
                    // ACTION_CALL starts the call without the dialer asking first, which is why
                    // this branch goes through the CALL_PHONE check.
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse(url)
                    context.startActivity(intent)

                    sendAceLinkAnalyticsEvent(aceCatalog, aceArticleName, url)
                }
            }
        }
    }
}
