/*
 * Settings menu entry that opens BiometricAuthenticationSettingsActivity. It is shown only when a
 * user is logged in and the initial authentication config is credentials-based.
 */
package com.orange.omnis.library.authentication.ui.credentials.biometry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.config.CredentialsAuthenticationConfig
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.ui.credentials.R
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

/**
 * Biometric Authentication settings menu item that starts a BiometricAuthenticationSettingsActivity
 */
internal class BiometricAuthenticationSettingsMenuItem : StartActivityMenuItem(
        R.string.biometry_menu_item_title,
        R.drawable.ic_biometry,
        ""
) {

    override fun isVisible(context: Context): Boolean {
        // instanceOrNull gives null when the container has no binding, and a null service makes
        // the check below false, so the item is hidden instead of failing.
        val authenticationService: AuthenticationService? = context.kodein.direct.instanceOrNull()
        val userService: UserService? = context.kodein.direct.instanceOrNull()
        return userService?.loggedUser?.value != null &&
                (authenticationService?.initialAuthenticationConfig is CredentialsAuthenticationConfig)
    }


    /**
     * The arguments bundle is not read; the intent only names the activity.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent =
            Intent(context, BiometricAuthenticationSettingsActivity::class.java)
}
