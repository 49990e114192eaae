/*
 * Shows the system biometric prompt, limited to strong biometrics, and turns its outcome into a
 * Boolean callback. initializeBiometryPrompt must first bind the prompt to a fragment and
 * executor. authenticate stores the caller's callback, builds the prompt texts from string
 * resources and, when fingerprint biometry is supported, opens the prompt after a short delay on
 * the main thread. The shared callback object then reports true on success, and false on a failed
 * attempt or on user cancellation.
 */
package com.orange.omnis.lockscreen

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import com.orange.omnis.lockscreen.extensions.isFingerprintBiometrySupported
import java.util.concurrent.Executor

private const val BIOMETRY_DELAY = 500L

class BiometryAuthenticatorImpl(private val app: Application) : BiometryAuthenticatorMain {

    private var biometricPrompt: BiometricPrompt? = null
    private lateinit var authCallbackInternal: (Boolean) -> Unit

    override fun authenticate(callback : (Boolean) -> Unit) {
        authCallbackInternal = callback
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .setTitle(app.getString(MR.strings.security_onboarding_biometrics_setup_android_fingerprint_system_place_your_finger.resourceId))
            .setSubtitle(app.getString(MR.strings.security_onboarding_biometrics_setup_android_fingerprint_system_to_log_in_with_a_fingerprint.resourceId))
            .setNegativeButtonText(app.getString(MR.strings.security_onboarding_biometrics_setup_android_fingerprint_system_use_security_code.resourceId))
            .build()

        // When fingerprint biometry is unsupported, the prompt is never shown and the callback is
        // never called.
        if(!app.isFingerprintBiometrySupported()) return

        Handler(Looper.getMainLooper()).postDelayed(
            {
                // The prompt field is read when the delayed task runs, so a prompt initialized
                // during the 500 ms delay is still used. If no prompt is set by then, nothing
                // happens.
                biometricPrompt?.authenticate(promptInfo)
            }, BIOMETRY_DELAY
        )
    }

    private val biometricAuthenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            // Only user cancellation is reported. Other error codes leave the callback uncalled.
            if (errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
                authCallbackInternal.invoke(false)
            }
        }

        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            authCallbackInternal.invoke(false)
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            authCallbackInternal.invoke(true)
        }
    }

    override fun initializeBiometryPrompt(fragment: Fragment, executor: Executor) {
        biometricPrompt = BiometricPrompt(fragment, executor, biometricAuthenticationCallback)
    }
}
