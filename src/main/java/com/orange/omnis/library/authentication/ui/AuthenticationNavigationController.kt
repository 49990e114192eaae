/*
 * Routes a login or registration request from an activity to the right flow, based on the
 * requested AuthenticationMode and the journey type in the optional configuration. showLogin
 * builds a LoginActivity intent first, then does one of four things: starts that intent for a
 * result, hands off to a matching AuthenticationWay's startLogin, opens a login URL through the
 * NavigationController, or shows a snackbar when nothing fits. The private helper pairs every
 * direct LoginActivity launch with a transition animation chosen by whether the request came from
 * a menu item.
 */
package com.orange.omnis.library.authentication.ui

import android.content.Intent
import android.view.View
import com.orange.omnis.config.AuthenticationConfiguration
import com.orange.omnis.config.AuthenticationJourneyType
import com.orange.omnis.config.AuthenticationMode
import com.orange.omnis.config.BrowserAuthenticationJourneyType
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.SingleWayAuthenticationJourneyType
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiContract
import com.orange.omnis.library.authentication.ui.contract.AuthenticationWay
import com.orange.omnis.library.authentication.ui.login.LoginActivity
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.CustomSnackbar
import com.orange.omnis.ui.extension.setTransitionAnimationInDown
import com.orange.omnis.ui.extension.setTransitionAnimationInEnd
import com.orange.omnis.ui.navigation.NavigationController

/**
 * The configuration may be null; DEFAULT and REGISTER requests then reach their fallback branches.
 */
class AuthenticationNavigationController(
    private val authenticationConfiguration: AuthenticationConfiguration?,
    private val navigationController: NavigationController,
    private val authenticationWays: List<AuthenticationWay>
) : AuthenticationUiContract {

    override fun showLogin(
        activity: BaseActivity,
        requestCode: Int,
        authenticationMode: AuthenticationMode,
        fromMenuItem: Boolean
    ) {
        // Built once for the branches that open LoginActivity in the requested mode; the DEFAULT
        // fallback builds its own intent forced to HACK mode instead.
        val authenticationIntent = LoginActivity.buildIntent(activity, authenticationMode, fromMenuItem)

        when (authenticationMode) {
            AuthenticationMode.HACK -> startActivityForResult(activity, authenticationIntent, requestCode, fromMenuItem)
            // Takes the first way whose config mode is FAKE and passes no request code. The also
            // block runs whether or not such a way was found, so the menu transition is applied
            // either way.
            AuthenticationMode.FAKE -> authenticationWays.find { it.authenticationWayConfig.authenticationMode == AuthenticationMode.FAKE }?.startLogin(activity, null).also {
                if (fromMenuItem) activity.setTransitionAnimationInEnd()
            }
            AuthenticationMode.DEFAULT -> {
                when (val type: AuthenticationJourneyType? = authenticationConfiguration?.type) {
                    is MultipleWaysAuthenticationJourneyType -> { // Multiple ways
                        // Only request code 100001 skips LoginActivity and starts the first way
                        // flagged canBeForcedAsSingleWayAuth directly, forwarding that code. Any
                        // other code opens LoginActivity for a result.
                        if (requestCode == 100001) {
                            authenticationWays.find { it.authenticationWayConfig.canBeForcedAsSingleWayAuth }?.run {
                                startLogin(activity, requestCode)
                            } ?: run {
                                // The !! throws if the activity has no content view; rootView
                                // anchors the snackbar at the top of the window's view hierarchy.
                                val parentLayout = activity.findViewById<View>(android.R.id.content)!!.rootView
                                CustomSnackbar().show(activity, parentLayout, "No authentication way found for single way authentication configuration", 10000)
                            }
                        } else {
                            startActivityForResult(activity, authenticationIntent, requestCode, fromMenuItem)
                        }
                    }
                    is BrowserAuthenticationJourneyType -> { // Browser
                        // Browser journeys request no result, so requestCode and fromMenuItem play
                        // no part here.
                        navigationController.launchUrl(activity, type.loginUrl)
                    }
                    is SingleWayAuthenticationJourneyType -> { // Single way
                        // The way is chosen by its own handleConfiguration check against the
                        // configured way config, not by mode, and the request code is not
                        // forwarded.
                        authenticationWays.find { it.handleConfiguration(type.authenticationWayConfig) }?.run {
                            startLogin(activity, null)
                        } ?: run {
                            val parentLayout = activity.findViewById<View>(android.R.id.content)!!.rootView
                            CustomSnackbar().show(activity, parentLayout, "No authentication way found for single way authentication configuration", 10000)
                        }
                    }
                    else -> {
                        // Any other journey type, including a null configuration, falls back to
                        // HACK mode only when a hack config is present.
                        if (authenticationConfiguration?.hackAuthenticationConfig != null) {
                            startActivityForResult(activity, LoginActivity.buildIntent(activity, AuthenticationMode.HACK, fromMenuItem), requestCode, fromMenuItem)
                        } else {
                            val parentLayout = activity.findViewById<View>(android.R.id.content)!!.rootView
                            CustomSnackbar().show(activity, parentLayout, "No authentication ways neither hack mode configured", 10000)
                        }
                    }
                }
            }
            AuthenticationMode.REGISTER -> {
                when (authenticationConfiguration?.type) {
                    is MultipleWaysAuthenticationJourneyType -> { // Multiple ways
                        if (requestCode == 100001) {
                            authenticationWays.find { it.authenticationWayConfig.canBeForcedAsSingleWayAuth }?.run {
                                // Same forced single-way path as DEFAULT, but this is the only
                                // call that passes true as the third argument.
                                startLogin(activity, requestCode, true)
                            } ?: run {
                                val parentLayout = activity.findViewById<View>(android.R.id.content)!!.rootView
                                CustomSnackbar().show(activity, parentLayout, "No authentication way found for single way authentication configuration", 10000)
                            }
                        } else {
                            startActivityForResult(activity, authenticationIntent, requestCode, fromMenuItem)
                        }
                    }
                    else -> {
                        // REGISTER handles only multiple-ways journeys; every other type, or a
                        // null configuration, ends in this snackbar.
                        val parentLayout = activity.findViewById<View>(android.R.id.content)!!.rootView
                        CustomSnackbar().show(activity, parentLayout, "No authentication ways neither hack mode configured", 10000)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Starts the activity first, then applies the end-side transition for menu-item launches or
     * the downward one otherwise.
     */
    private fun startActivityForResult(sourceActivity: BaseActivity, intent: Intent, requestCode: Int, fromMenuItem: Boolean) {
        sourceActivity.startActivityForResult(intent, requestCode)
        if (fromMenuItem) sourceActivity.setTransitionAnimationInEnd() else sourceActivity.setTransitionAnimationInDown()
    }

}
