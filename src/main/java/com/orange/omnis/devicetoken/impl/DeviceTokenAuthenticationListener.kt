/*
 * Reacts to the start of a logout by launching a coroutine that asks the device token repository
 * to unregister the token for the logged-in user's main MSISDN, ignoring the callback result.
 */
package com.orange.omnis.devicetoken.impl

import com.orange.omnis.devicetoken.repository.DeviceTokenRepository
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.domain.AuthenticationEventsListener
import kotlinx.coroutines.launch

internal class DeviceTokenAuthenticationListener(
    private val userService: UserService,
    private val deviceTokenRepository: DeviceTokenRepository,
) : AuthenticationEventsListener {
    override fun onLogoutProcessStarted() {
        // Because the work is launched, onLogoutProcessStarted returns without waiting for the
        // unregistration to finish.
        DefaultScope().launch {
            // Nothing to unregister when no user with a main MSISDN is logged in
            val msisdn = userService.loggedUser.value?.mainMsisdn ?: return@launch
            deviceTokenRepository.unregisterDeviceToken(msisdn) { /* nop */ }
        }
    }
}
