package com.orange.omnis.library.authentication.ui.credentials.biometry

import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.orange.omnis.library.authentication.ui.credentials.R
import java.util.concurrent.Executors
import logging.AppLog

internal class BiometricAuthenticationManager(private val activity: FragmentActivity) {

    /**
     * Display of biometric prompt
     *
     * @param title: the title to be displayed in the prompt dialog
     * @param subtitle: the subtitle to be displayed in the prompt dialog
     * @param description: the description to be displayed in the prompt dialog
     * @param negativeButton: the text of the negative button of the prompt dialog
     * @param onAuthenticationError: a callback to be called when the authentication encounters an error
     * @param onAuthenticationFailed: a callback to be called when the authentication fails
     * @param onAuthenticationSucceeded: a callback to be called when the authentication is succeeded
     */
    fun displayDialog(
            title: String,
            subtitle: String? = null,
            description: String? = null,
            negativeButton: String,
            onAuthenticationSucceeded: () -> Unit = {},
            onAuthenticationError: (errorCode: Int) -> Unit = {},
            onAuthenticationFailed: () -> Unit = {}
    ) {

        // A new single-thread executor is created on each call, and the prompt delivers its
        // callbacks on that worker thread, not the main thread. UI work inside the callbacks has
        // to be posted to the UI thread.
        val executor = Executors.newSingleThreadExecutor()
        val biometricPrompt =
                BiometricPrompt(activity, executor, object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(
                            errorCode: Int,
                            errString: CharSequence
                    ) {
                        try {
                            onAuthenticationError.invoke(errorCode)
                        } finally {
                            executor.shutdown()
                        }
                    }

                    // This fires when a biometric is read but not recognised. The prompt stays
                    // open, so this is not a final outcome. Only the error or success callbacks
                    // end the prompt.
                    override fun onAuthenticationFailed() {
                        onAuthenticationFailed.invoke()
                    }

                    override fun onAuthenticationSucceeded(
                            result: BiometricPrompt.AuthenticationResult
                    ) {
                        try {
                            onAuthenticationSucceeded.invoke()
                        } finally {
                            executor.shutdown()
                        }
                    }
                })

        // The builder needs negative button text for a biometric-only prompt, because device
        // credential is not allowed here. A null subtitle or description simply leaves that line
        // out.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setDescription(description)
                .setNegativeButtonText(negativeButton)
                .build()

        biometricPrompt.authenticate(promptInfo)
    }


    /**
     * Check if biometric authentication is available
     *
     * @return Boolean: true if biometric authentication is available, false otherwise
     */
    fun isBiometricSupported(): Boolean {
        val biometricManager = BiometricManager.from(activity)
        // BIOMETRIC_WEAK also accepts class 2 sensors. Any other status (no hardware, nothing
        // enrolled, update required) is treated as not supported.
        return biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK
        ) == BiometricManager.BIOMETRIC_SUCCESS
    }


    /**
     * Display a toast indicating that an error occurred during authentication
     *
     * @param errorCode: the error code returned by the biometric prompt
     */
    fun showErrorToast(errorCode: Int) {
        // A negative button press is a deliberate dismissal by the user, so no toast is shown.
        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
            return
        }
        // The error can arrive on the prompt's executor thread, and Toast must be shown from the
        // UI thread.
        activity.runOnUiThread {
            Toast.makeText(
                    activity,
                    activity.getString(R.string.authentication_biometric_error),
                    Toast.LENGTH_LONG
            ).show()
            AppLog.error("Error on biometric authentication (errorCode=$errorCode)")
        }
    }
}
