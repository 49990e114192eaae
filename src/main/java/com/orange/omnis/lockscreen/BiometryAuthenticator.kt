/*
 * Asks for a biometric check and reports the outcome through a Boolean callback.
 */
package com.orange.omnis.lockscreen

interface BiometryAuthenticator {
    fun authenticate(callback: (Boolean) -> Unit)
}
