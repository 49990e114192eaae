package com.orange.omnis.library.authentication.ui.contract

import com.orange.omnis.config.AuthenticationMode
import com.orange.omnis.ui.BaseActivity
import java.io.Serializable

/**
 * Contract for Authentication feature module
 */
interface AuthenticationUiContract : Serializable {

    /**
     * Start Login
     * @param activity from which the login is started.
     * @param requestCode (optional) code for the result
     * @param authenticationMode DEFAULT (normal) or HACK mode (test)
     */
    fun showLogin(activity: BaseActivity,
                  requestCode: Int = 0,
                  authenticationMode: AuthenticationMode = AuthenticationMode.DEFAULT,
                  fromMenuItem: Boolean)

    /**
     * Maps the flag onto the mode, true to HACK and false to DEFAULT, and forwards to the other
     * overload. fromMenuItem has no default and comes after defaulted parameters, so a caller that
     * skips those must pass fromMenuItem by name.
     */
    fun showLogin(activity: BaseActivity,
                  requestCode: Int = 0,
                  isHackMode: Boolean, fromMenuItem: Boolean)
            = showLogin(activity, requestCode, if (isHackMode) AuthenticationMode.HACK else AuthenticationMode.DEFAULT, fromMenuItem)

    /**
     * Shared constants, so callers and the login flow use the same result code and redirect
     * parameter names.
     */
    companion object {

        /**
         * The result code returned
         * when the login flow is finished
         * with the HACK mode enabled
         */
        const val RESULT_AUTHENTICATED_WITH_HACK_MODE = 4000

        /**
         * Used to identify the code parameter extracted
         * from the Wassup redirect intent data.
         */
        const val WASSUP_TRANSLATOR_CODE_PARAMETER = "code"

        /**
         * Used to identify the host id parameter extracted
         * from the Wassup redirect intent data.
         */
        const val WASSUP_TRANSLATOR_HOSTID_PARAMETER = "HostId"
    }
}
