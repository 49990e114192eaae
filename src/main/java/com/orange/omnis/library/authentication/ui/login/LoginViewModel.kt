/*
 * Merges the loginError of every authentication way into one error stream for the login screen.
 */
package com.orange.omnis.library.authentication.ui.login

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.authentication.ui.contract.AuthenticationWay

class LoginViewModel(
    val authenticationWays: List<AuthenticationWay>,
    val loginDebugInfo: LoginDebugInfo? = null
) : ViewModel() {

    /**
     * One shared observer copies the last value from any way into the merged error.
     */
    val loginError = MediatorLiveData<OmnisError?>().apply {
        val observer = Observer<OmnisError?> { updateValue(it) }
        authenticationWays.forEach { authenticationWay ->
            // Clear any error left over on the way before relaying it
            authenticationWay.loginError.updateValue(null)
            addSource(authenticationWay.loginError, observer)
        }
    }

    /**
     * Clears only the merged value; each way keeps its own error.
     */
    fun resetError() = loginError.updateValue(null)
}
