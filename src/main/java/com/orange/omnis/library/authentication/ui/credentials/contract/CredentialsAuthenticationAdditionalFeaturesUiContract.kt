/*
 * Serializable contract for opening the account-creation and forgotten-credentials screens from an
 * activity, optionally with an email to prefill.
 */
package com.orange.omnis.library.authentication.ui.credentials.contract

import com.orange.omnis.ui.BaseActivity

import java.io.Serializable

interface CredentialsAuthenticationAdditionalFeaturesUiContract : Serializable {
    fun showAccountCreation(activity: BaseActivity)
    fun showCredentialsForgotten(activity: BaseActivity, prefilledEmail: String?)
}
