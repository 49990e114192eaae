/*
 * Backs a manual login screen: an msisdn typed in or picked from configured presets is checked for
 * blankness, stored into the way's configuration and passed to the authentication service for
 * login. Login outcomes flow back through the way's shared loginError LiveData, and only a null
 * result leads to finalizing authentication. Validation feedback is a string resource id, where 0
 * means no message.
 */
package com.orange.omnis.library.authentication.ui.hack

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.authentication.domain.AuthenticationService

internal class HackAuthenticationViewModel(
        private val authenticationService: AuthenticationService,
        private val authenticationWay: HackAuthenticationWay,
        userService: UserService
) : ViewModel() {

    // Input values
    val msisdn = MutableLiveData<String>()

    // Output values
    val presets: List<String>
    val loggedMsisdn: LiveData<String?>
    val isMsisdnValid: LiveData<Boolean>

    private val _invalidMsisdnMessage = MutableLiveData<Int>()
    val invalidMsisdnMessage: LiveData<Int> = _invalidMsisdnMessage

    init {
        // Entries render as "key - value", so key "0600" with value "demo" gives "0600 - demo".
        // List positions follow the map's iteration order, and setMsisdnFromPreset relies on that
        // order.
        presets = authenticationWay.authenticationWayConfig.presets.map { "${it.key} - ${it.value}" }
        loggedMsisdn = userService.loggedUser.map { it?.mainMsisdn }
        isMsisdnValid = msisdn.map { !it.isNullOrBlank() }
        _invalidMsisdnMessage.value = 0
    }

    private fun loginWithAuthConfig() {
        // A null result means success and triggers finalizeAuthentication. OmnisError.Unknown is
        // replaced by HackAuthenticationError, and any other error is published unchanged.
        authenticationService.loginWithAuthConfig(authenticationWay.authenticationWayConfig, AnalyticsAuthenticationType.IMPLICIT) { res ->
            authenticationWay.loginError.updateValue(res?.let { if (res is OmnisError.Unknown) HackAuthenticationError() else res })

            if (res == null) {
                authenticationService.finalizeAuthentication()
            }
        }
    }

    internal fun authenticate() {
        if (msisdn.value.isNullOrBlank()) {
            _invalidMsisdnMessage.updateValue(R.string.authentication_hack_invalid_number)
        } else {
            _invalidMsisdnMessage.updateValue(0)
            // This must come before the login call, which reads the msisdn from this shared
            // config.
            authenticationWay.authenticationWayConfig.authenticationMsisdn = msisdn.value
            loginWithAuthConfig()
        }
    }

    fun resetError() {
        authenticationWay.loginError.updateValue(null)
    }

    internal fun setMsisdnFromPreset(selectedIndex: Int) {
        val presets = authenticationWay.authenticationWayConfig.presets.keys
        // An out-of-range index, such as -1, shows the unknown-number message instead.
        if (selectedIndex in presets.indices) {
            msisdn.updateValue(presets.elementAt(selectedIndex))
        } else {
            _invalidMsisdnMessage.updateValue(R.string.authentication_hack_unknown_number)
        }
    }
}
