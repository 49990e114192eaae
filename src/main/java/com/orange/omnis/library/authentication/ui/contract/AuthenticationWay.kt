package com.orange.omnis.library.authentication.ui.contract

import androidx.lifecycle.MutableLiveData
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.component.error.ErrorDescriptor

/**
 * One way of logging in. It supplies its own fragment and configuration, starts the login, and
 * publishes login errors through live data. For startLogin, requestCode may be null and
 * isUsedForRegister defaults to false.
 */
interface AuthenticationWay {

    val fragment: BaseFragment

    val authenticationWayConfig: AuthenticationWayConfig
    /**
     * Handle configuration for this authentication way and returns true if succeed or false otherwise
     */
    fun handleConfiguration(authenticationWayConfig: AuthenticationWayConfig) : Boolean

    /**
     * Start authentication process
     * @param activity the activity that started the login
     * @param requestCode the requestCode (optional)
     */
    fun startLogin(activity: BaseActivity?, requestCode: Int?, isUsedForRegister: Boolean? = false)

    /**
     * Live data for errors
     */
    val loginError : MutableLiveData<OmnisError?>

    /**
     * [ErrorDescriptor] for localized errors
     */
    val errorDescriptor: ErrorDescriptor?
}
