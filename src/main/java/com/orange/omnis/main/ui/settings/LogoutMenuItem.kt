/*
 * Settings entry that logs the user out after a confirmation dialog. It is visible only while the
 * user service reports a logged-in user. Clicking it, or calling logout directly, resolves
 * collaborators from the Kodein container and builds a message, including the formatted main
 * number when one is known. Confirming logs an analytics event, logs out of care, then asks the
 * authentication service to log out. Its callback opens and clears any stored logout URL, and
 * finishes the hosting activity unless it is the main screen.
 */
package com.orange.omnis.main.ui.settings

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.auth.AuthenticationLogout
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiPreferences
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.main.ui.R
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.MaterialDialogPresenter
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.getAnalyticsNetwork
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem
import com.orange.omnis.universe.care.domain.CareService

class LogoutMenuItem : ExecuteMenuItem(R.string.settings_logout_menu, R.drawable.ic_power, "LOGOUT") {

    override fun isVisible(context: Context): Boolean {
        // A missing user service binding or a null logged-user value hides the entry.
        return context.kodein.direct.dkodein.InstanceOrNull(TT(object : TypeReference<UserService>() {}), null)?.loggedUser?.value != null
    }

    override fun onClick(context: Context, arguments: Bundle) {
        logout(context)
    }

    /**
     * Lives in the companion so the flow can run without a menu item instance, as the search
     * handler does.
     */
    companion object : MaterialDialogPresenter {

        private const val AUTHENTICATION_LOGOUT_DIALOG_ID = "AUTHENTICATION_LOGOUT_DIALOG_ID"

        /**
         * Every dependency except the formatter is resolved as optional, so a missing binding just
         * skips its step.
         */
        fun logout(context: Context) {
            val kodein = context.kodein.direct
            val analyticsLogger = kodein.dkodein.InstanceOrNull(TT(object : TypeReference<AnalyticsLogger>() {}), null)
            val networkManager = kodein.dkodein.InstanceOrNull(TT(object : TypeReference<NetworkManager>() {}), null)
            val uiPrefs = kodein.dkodein.InstanceOrNull(TT(object : TypeReference<AuthenticationUiPreferences>() {}), null)
            val navController = kodein.dkodein.InstanceOrNull(TT(object : TypeReference<NavigationController>() {}), null)

            // This lookup is non-nullable, unlike the others, so a formatter binding must exist.
            val formatter: PhoneNumberFormatter = kodein.dkodein.Instance(TT(object : TypeReference<PhoneNumberFormatter>() {}), null)
            val careService = kodein.dkodein.InstanceOrNull(TT(object : TypeReference<CareService>() {}), null)
            val userService = kodein.dkodein.InstanceOrNull(TT(object : TypeReference<UserService>() {}), null)
            val authenticationService = kodein.dkodein.InstanceOrNull(TT(object : TypeReference<AuthenticationService>() {}), null)
            val currentUserMsisdn = userService?.loggedUser?.value?.mainMsisdn

            // Falls back to the generic message when there is no user service, no logged user or
            // no main number.
            val dialogMessage = currentUserMsisdn?.let {
                context.getString(R.string.authentication_logout_dialog_message_with_msisdn, formatter.format(it))
            } ?: context.getString(R.string.authentication_logout_dialog_message)

            show(MaterialDialog(context), AUTHENTICATION_LOGOUT_DIALOG_ID) {
                title(R.string.authentication_logout_dialog_title)
                message(null, dialogMessage)
                positiveButton(R.string.confirm) {
                    // Log the logout event to analytics, if available.
                    networkManager
                            ?.getAnalyticsNetwork()
                            ?.let { analyticsNetwork ->
                                AuthenticationLogout(analyticsNetwork)
                            }
                            ?.let { event ->
                                analyticsLogger?.logEvent(event)
                            }

                    careService?.logOut()
                    // The redirect and finish run in the logout callback, so they wait until the
                    // authentication service completes its logout.
                    authenticationService?.logout {
                        // The URL is cleared after launching, so the logout page opens only once.
                        uiPrefs?.logoutUrl?.let { url ->
                            navController?.launchUrl(context as Activity, url)
                            uiPrefs.logoutUrl = null
                        }

                        (context as? Activity)
                                ?.let { context ->
                                    if (context !is MainActivity) {
                                        // The main activity stays open, while any other hosting
                                        // activity closes after logout.
                                        context.finish()
                                    }
                                }
                    }
                }
                negativeButton(R.string.cancel)
                // Binds the dialog to the activity lifecycle only when the context is a
                // BaseActivity; otherwise null is passed.
                lifecycleOwner(context as? BaseActivity)
            }
        }
    }

}
