package com.orange.omnis.ui.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_NO_HISTORY
import android.content.Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
import android.net.Uri
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.consent.ConsentShare
import com.orange.omnis.domain.extension.queryIntentActivities
import com.orange.omnis.service.OmnisMobileService
import com.orange.omnis.ui.R as AppResources
import com.orange.omnis.ui.component.webview.config.WebViewActivityConfig
import com.orange.omnis.ui.extension.findParameterValue
import java.net.URL
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Navigation controller in charge of:
 *  - launch an Url in a browser
 *  - launch an Url in a web view
 *  - find if the Url should be redirected to a native app for a specific application
 *  - open the Market Place for a native application which is not installed
 */
public class NavigationController @InternalApi constructor(
    val context: Context,
    val mobileService: OmnisMobileService,
    val consentShare: ConsentShare?,
) {

    /**
     * Launch Url depending on the activity context:
     *  - if activity context != null, launch it from this activity
     *  - if not, launch in a browser apps (Chrome, ...)
     * @param activity Current activity
     * @param url Url to open
     * @param launchWithConsent pass false if you do not want to append a common consent as request query parameters.
     */
    public fun launchUrl(activity: Activity?, url: String, launchWithConsent: Boolean = true) {
        if (activity != null) {
            try {
                launchUrlWithConsent(buildCustomTabsIntentBuilder(), activity, url, launchWithConsent)
            } catch (e: ActivityNotFoundException) {
                showLaunchUrlErrorToast()
            }
        } else {
            // Without an activity, the launch goes through the stored context, which
            // launchUrlInBrowser flags for a new task.
            launchUrlInBrowser(url, launchWithConsent)
        }
    }

    /**
     * Open an Url in an external browser.
     *
     * @param url Url to open in an external browser
     * @param launchWithConsent pass false if you do not want to append a common consent as request query parameters.
     */
    public fun launchUrlInBrowser(url: String, launchWithConsent: Boolean = true) {
        try {
            val customTabIntentBuilder = buildCustomTabsIntentBuilder()
            // context need not be an Activity, and starting an activity from a non-Activity
            // context requires NEW_TASK. NO_HISTORY keeps the opened page off the back stack once
            // the user leaves it.
            customTabIntentBuilder.intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            customTabIntentBuilder.intent.addFlags(FLAG_ACTIVITY_NO_HISTORY)
            launchUrlWithConsent(customTabIntentBuilder, context, url, launchWithConsent)
        } catch (e: ActivityNotFoundException) {
            showLaunchUrlErrorToast()
        }
    }

    /**
     * Open an Url in a WebView
     * @param activity Current activity.
     * @param url Url to open
     * @param toolbarTitle toolbar title to display as requested by the configuration
     * @param fromMenuItem True if it is open from a MenuItem
     */
    public fun launchUrlInWebView(activity: Activity?, url: String, toolbarTitle: String?, fromMenuItem: Boolean = true) {
        // Market place links never reach the web view. They open the app or its store page, even
        // when activity is null.
        val appIdFromUrl = extractAppIdFromUrl(url)
        if (appIdFromUrl != null) {
            launchAppOrMarketPlace(appIdFromUrl)
        } else {
            // A null activity with a non-market url is ignored without any feedback.
            if (activity != null) {
                try {
                    val config = WebViewActivityConfig(
                        contentSource = url,
                        toolbarTitle = toolbarTitle ?: "",
                        isLaunchedFromEnd = fromMenuItem,
                    )
                    val intent = UrlWebViewActivity.buildIntent(activity, config).apply {
                        addFlags(FLAG_ACTIVITY_NEW_TASK)
                    }
                    // It is started from the application context, which is why the NEW_TASK flag
                    // is added above.
                    activity.applicationContext.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showLaunchUrlErrorToast()
                }
            }
        }
    }

    private fun buildCustomTabsIntentBuilder(): CustomTabsIntent = CustomTabsIntent
        .Builder()
        .setUrlBarHidingEnabled(false)
        .setShowTitle(true)
        .build()

    private fun launchUrlWithConsent(builder: CustomTabsIntent, context: Context, url: String, launchWithConsent: Boolean) {
        // This is checked again here so that both launchUrl paths also redirect market place
        // links. Those links never get consent parameters.
        when (val appIdFromUrl = extractAppIdFromUrl(url)) {
            null -> {
                // add consent to the url if provided and requested.
                val consent = consentShare?.takeIf { launchWithConsent }
                if (consent != null) {
                    consent.appendConsentQueryStringToUrl(url) { formattedUrl ->
                        builder.launchUrl(context, Uri.parse(formattedUrl))
                    }
                } else {
                    builder.launchUrl(context, Uri.parse(url))
                }
            }
            else -> launchAppOrMarketPlace(appIdFromUrl)
        }
    }

    private fun showLaunchUrlErrorToast() {
        Toast.makeText(context, context.getString(AppResources.string.error_launch_url), LENGTH_LONG).show()
    }

    /**
     * Extracts the app id from an Url pointing to the market place.
     *
     * @param urlAsString Url as a string to analyze
     * @return Returns the app id if the Url host is the market place host, null otherwise
     */
    public fun extractAppIdFromUrl(urlAsString: String): String? {
        // marketPlaceUrl must parse as an absolute URL, or be empty (no mobile services: no market
        // place, so no app id). Only a parse failure of the candidate url is caught.
        val marketPlaceUrl = URL(mobileService.marketPlaceUrl.ifEmpty { return null })
        val url = try {
            URL(urlAsString)
        } catch (error: Throwable) {
            null
        }
        // Hosts must be exactly equal. A malformed url or any other host, including another
        // subdomain, yields null.
        return when (url?.host) {
            marketPlaceUrl.host ->
                url?.findParameterValue(mobileService.marketPlaceUrlAppIdQueryParameter)
            else -> null
        }
    }

    /**
     * If this app is installed we launch it.
     * Otherwise we open the market place page of this app, in the market place app if it is installed,
     * in a browser app displaying the market place web site if not.
     */
    public fun launchAppOrMarketPlace(appPackageName: String) {
        context.packageManager.getLaunchIntentForPackage(appPackageName)?.let {
            // This replaces any flags on the launch intent. NEW_TASK is needed because context may
            // not be an Activity.
            it.flags = FLAG_ACTIVITY_NEW_TASK
            context.startActivity(it)
        } ?: run {
            launchMarketPlace(appPackageName)
        }
    }

    public fun launchMarketPlace(appPackageName: String) {
        // marketPlaceDeeplink is a format string that takes the package name.
        val uri = Uri.parse(String.format(mobileService.marketPlaceDeeplink, appPackageName))
        val marketPlaceIntent = Intent(ACTION_VIEW, uri)

        val marketPlaceActivities = context.queryIntentActivities(marketPlaceIntent, 0L)
        for (resolveInfo in marketPlaceActivities) {
            // Only the configured market place package is targeted. Other handlers of the deeplink
            // are skipped, and the first match wins.
            if (resolveInfo.activityInfo.applicationInfo.packageName == mobileService.marketPlacePackageName) {
                val packageName = resolveInfo.activityInfo.applicationInfo.packageName
                val className = resolveInfo.activityInfo.name
                val component = ComponentName(packageName, className)

                // open the app page directly in the market place app
                marketPlaceIntent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                marketPlaceIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                marketPlaceIntent.addFlags(FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                // An explicit component sends the intent straight to the market place app, with no
                // chooser.
                marketPlaceIntent.setComponent(component)
                context.startActivity(marketPlaceIntent)
                return
            }
        }

        // The market place app is not installed, so we open the market place web site in a browser.
        try {
            val customTabIntentBuilder = buildCustomTabsIntentBuilder()
            customTabIntentBuilder.intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            customTabIntentBuilder.intent.addFlags(FLAG_ACTIVITY_NO_HISTORY)
            customTabIntentBuilder.launchUrl(context, Uri.parse(String.format(mobileService.marketPlaceUrl, appPackageName)))
        } catch (e: ActivityNotFoundException) {
            showLaunchUrlErrorToast()
        }
    }
}
