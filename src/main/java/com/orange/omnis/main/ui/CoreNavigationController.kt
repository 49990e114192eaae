/*
 * Opens the app's core screens from a given BaseActivity: each show method builds an intent for
 * its target activity, starts it, and applies the end-side transition animation when the call
 * comes from a menu item. Only showLegalInfo uses the injected dependencies. It reads the user's
 * preferred language and, for that locale, chooses between a configured legal info web page and a
 * bundled HTML file. Both dependencies default to null, so a controller built without a user
 * service does nothing on showLegalInfo.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.config.AboutFilesConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.main.ui.messages.MessagesActivity
import com.orange.omnis.main.ui.messages.pushnotifications.PushNotificationsActivity
import com.orange.omnis.main.ui.settings.about.AboutActivity
import com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesActivity
import com.orange.omnis.main.ui.support.SupportActivity
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.webview.config.WebViewActivityConfig
import com.orange.omnis.ui.extension.setTransitionAnimationInEnd
import com.orange.omnis.ui.navigation.HtmlFileWebViewActivity
import com.orange.omnis.ui.navigation.UrlWebViewActivity

class CoreNavigationController(
    private val aboutFilesConfiguration: AboutFilesConfiguration? = null,
    private val userService: UserService? = null
) {

    fun showAbout(sourceActivity: BaseActivity, fromMenuItem: Boolean) {
        sourceActivity.startActivity(AboutActivity.buildIntent(sourceActivity, fromMenuItem))
        // Only menu-launched screens get the end-side transition, and the same flag is also passed
        // to the intent builder; every show method follows this pattern.
        if (fromMenuItem) {
            sourceActivity.setTransitionAnimationInEnd()
        }
    }

    fun showLegalInfo(sourceActivity: BaseActivity, fromMenuItem: Boolean) {
        // If the user service is missing, or its preferred language value is null, the chain stops
        // here and no screen is opened, since there is no fallback locale.
        userService?.preferredLanguage?.value
            ?.let { preferedLocale ->
                // Prefer the legal info web page; fall back to the bundled HTML file.
                val intent =
                    aboutFilesConfiguration?.getLegalInfoWebPage(preferedLocale)
                        ?.let { legalInfoWebPage ->
                            UrlWebViewActivity.buildIntent(
                                sourceActivity.applicationContext,
                                WebViewActivityConfig(
                                    legalInfoWebPage,
                                    sourceActivity.applicationContext.getString(R.string.about_menu_legal_info)
                                )
                            )
                        } ?: HtmlFileWebViewActivity.buildIntent(
                        sourceActivity.applicationContext,
                        WebViewActivityConfig(
                            aboutFilesConfiguration?.getLegalInfoFile(preferedLocale),
                            sourceActivity.applicationContext.getString(R.string.about_menu_legal_info)
                        )
                    )
                // Runs only once a locale is known. If no web page is configured for that locale,
                // the HTML-file activity is given the legal info file for it, and that value is
                // null when aboutFilesConfiguration itself is missing.
                sourceActivity.startActivity(intent)
                // The transition is applied after the intent is started, as in the other show
                // methods.
                if (fromMenuItem) {
                    sourceActivity.setTransitionAnimationInEnd()
                }
            }
    }

    fun showMessages(sourceActivity: BaseActivity, fromMenuItem: Boolean) {
        sourceActivity.startActivity(MessagesActivity.buildIntent(sourceActivity, fromMenuItem))
        if (fromMenuItem) {
            sourceActivity.setTransitionAnimationInEnd()
        }
    }

    fun showNotificationsCenter(sourceActivity: BaseActivity, fromMenuItem: Boolean) {
        sourceActivity.startActivity(
            PushNotificationsActivity.buildIntent(
                sourceActivity,
                fromMenuItem
            )
        )
        if (fromMenuItem) {
            sourceActivity.setTransitionAnimationInEnd()
        }
    }

    fun showSupport(sourceActivity: BaseActivity, fromMenuItem: Boolean) {
        sourceActivity.startActivity(SupportActivity.buildIntent(sourceActivity, fromMenuItem))
        if (fromMenuItem) {
            sourceActivity.setTransitionAnimationInEnd()
        }
    }

    fun showThirdPartyLibraries(sourceActivity: BaseActivity, fromMenuItem: Boolean) {
        sourceActivity.startActivity(
            ThirdPartyLibrariesActivity.buildIntent(
                sourceActivity,
                fromMenuItem
            )
        )
        if (fromMenuItem) {
            sourceActivity.setTransitionAnimationInEnd()
        }
    }
}
