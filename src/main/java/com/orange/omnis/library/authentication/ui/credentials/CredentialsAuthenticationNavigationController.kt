/*
 * Starts the credentials activity for a result, so the caller's onActivityResult can recognise its
 * outcome by CREDENTIALS_AUTH_REQUEST_CODE.
 */
package com.orange.omnis.library.authentication.ui.credentials

import com.orange.omnis.library.authentication.ui.credentials.contract.CredentialsAuthenticationUiContract
import com.orange.omnis.ui.BaseActivity

class CredentialsAuthenticationNavigationController : CredentialsAuthenticationUiContract {
    companion object {
        /**
         * The fragment closes its activity only when this code returns RESULT_OK.
         */
        const val CREDENTIALS_AUTH_REQUEST_CODE = 5687
    }
    override fun showCredentialsAuthentication(activity: BaseActivity, fromMenuItem: Boolean) {
        activity.startActivityForResult(
            CredentialsAuthenticationActivity.buildIntent(activity, fromMenuItem),
            CREDENTIALS_AUTH_REQUEST_CODE
        )
    }
}
