/*
 * Serializable contract for showing credentials authentication from an activity, with a flag for
 * whether a menu item started it.
 */
package com.orange.omnis.library.authentication.ui.credentials.contract

import com.orange.omnis.ui.BaseActivity

import java.io.Serializable

interface CredentialsAuthenticationUiContract : Serializable {
    fun showCredentialsAuthentication(activity: BaseActivity, fromMenuItem: Boolean)
}
