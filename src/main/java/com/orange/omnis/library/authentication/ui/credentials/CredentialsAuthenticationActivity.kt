/*
 * Runs a login screen where the user signs in with typed credentials or with biometrics. onCreate
 * binds the layout to two view models and an optional contract, all resolved through Kodein, then
 * wires the observers and the click handlers. onResume offers a biometric prompt when the device
 * supports it and biometric credentials are already stored. The shared login state then drives the
 * flow: Requesting starts the loading animation and hides the keyboard, and Authenticating either
 * asks to enable biometry or marks authentication finished. Once the dashboard becomes
 * displayable, the loading animation ends and the activity finishes with RESULT_OK.
 */
package com.orange.omnis.library.authentication.ui.credentials

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.library.authentication.domain.LoginState
import com.orange.omnis.library.authentication.ui.contract.AuthenticationViewModel
import com.orange.omnis.library.authentication.ui.credentials.biometry.BiometricAuthenticationManager
import com.orange.omnis.library.authentication.ui.credentials.contract.CredentialsAuthenticationAdditionalFeaturesUiContract
import com.orange.omnis.library.authentication.ui.credentials.databinding.CredentialsAuthenticationActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.animation.EndAnimationListener
import com.orange.omnis.ui.extension.hideKeyboard
import com.orange.omnis.ui.extension.inflateViewBinding

internal class CredentialsAuthenticationActivity : BaseActivity() {

    companion object {
        /**
         * Stores the flag as a boolean extra under the key "fromMenuItem" on an explicit intent to
         * this activity.
         */
        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent {
            return Intent(context, CredentialsAuthenticationActivity::class.java).apply {
                putExtra("fromMenuItem", fromMenuItem)
            }
        }
    }

    /**
     * Lazy, so the layout is inflated on first access, which is setContentView in
     * initializeContentView during onCreate, when layoutInflater is available.
     */
    private val binding: CredentialsAuthenticationActivityBinding by lazy {
        inflateViewBinding(CredentialsAuthenticationActivityBinding::class.java, layoutInflater, null, false)
    }
    /**
     * Built at construction with the activity itself, before onCreate runs.
     */
    private val biometricAuthenticationManager = BiometricAuthenticationManager(this)

    /**
     * Both view models come from a ViewModelProvider scoped to this activity, using the
     * ViewModelProvider.Factory bound in Kodein, so the same instances are returned across
     * configuration changes.
     */
    private val authenticationViewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(
            this,
            direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        ).get(
            AuthenticationViewModel::class.java
        )
    }

    private val credentialsAuthenticationViewModel: CredentialsAuthenticationViewModel by lazy {
        ViewModelProvider(
            this,
            direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        ).get(
            CredentialsAuthenticationViewModel::class.java
        )
    }

    /**
     * Nullable: when no binding exists, account creation, the forgot-password link and the
     * locked-account error tap all do nothing, because every use goes through a ?. call.
     */
    private val credentialsAuthenticationAdditionalFeaturesUiContract: CredentialsAuthenticationAdditionalFeaturesUiContract? by InstanceOrNull(
        TT(object : TypeReference<CredentialsAuthenticationAdditionalFeaturesUiContract>() {}),
        null
    )

    /**
     * The layout and its data-binding variables are set before the observers and click listeners
     * that read binding views are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeActionBar(getString(R.string.authentication_credentials_title))
        initializeObservers()
        initializeUiEvents()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the biometric prompt is shown again each time the screen
        // returns while both conditions hold.
        if (biometricAuthenticationManager.isBiometricSupported() && credentialsAuthenticationViewModel.hasBiometricCredentials()) {
            credentialsAuthenticationViewModel.initializeBiometricAuthentication()
            displayBiometricAuthentication()
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.run {
            lifecycleOwner = this@CredentialsAuthenticationActivity
            credentialsAuthenticationViewModel = this@CredentialsAuthenticationActivity.credentialsAuthenticationViewModel
            authenticationViewModel = this@CredentialsAuthenticationActivity.authenticationViewModel
            credentialsAuthenticationAdditionalFeaturesUiContract = this@CredentialsAuthenticationActivity.credentialsAuthenticationAdditionalFeaturesUiContract
        }
    }

    private fun initializeObservers() {
        // Only Requesting and Authenticating trigger work here; every other state is ignored.
        authenticationViewModel.loginState.observe(this) {
            when (it) {
                is LoginState.Requesting -> onUserRequesting()
                is LoginState.Authenticating -> onUserAuthenticating()
                else -> {}
            }
        }

        authenticationViewModel.isDashboardDisplayable.observe(this) { dashboardDisplayable ->
            if (dashboardDisplayable) {
                // The result and finish wait until the loading animation ends, so the screen
                // closes only after the animation stops.
                binding.lLoading.stopAnimation(
                    EndAnimationListener {
                        setResult(RESULT_OK)
                        finish()
                    }
                )
            }
        }
    }

    private fun displayBiometricAuthentication() {
        val title = getString(R.string.authentication_biometric_authentication_title)
        val subtitle = getString(R.string.authentication_biometric_authentication_description)
        val negativeButtonText = getString(R.string.authentication_biometric_authentication_negative_button)
        biometricAuthenticationManager.displayDialog(
            title = title,
            subtitle = subtitle,
            negativeButton = negativeButtonText,
            onAuthenticationSucceeded = {
                runOnUiThread {
                    credentialsAuthenticationViewModel.authenticateWithBiometricCredentials()
                }
            },
            onAuthenticationError = { errorCode ->
                // Cancellations by the user or the system get no error toast
                if (listOf(
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                        BiometricPrompt.ERROR_USER_CANCELED,
                        BiometricPrompt.ERROR_CANCELED
                    ).contains(errorCode).not()
                ) {
                    biometricAuthenticationManager.showErrorToast(errorCode)
                }
            }
        )
    }

    private fun displayBiometryActivation() {
        val title = getString(R.string.authentication_biometric_authorize_title)
        // The login is passed as the dialog description and the authorize text as its subtitle;
        // the login can be null.
        val subtitle = credentialsAuthenticationViewModel.login.value
        val description = getString(R.string.authentication_biometric_authorize_description)
        val negativeButtonText = getString(R.string.authentication_biometric_authorize_negative_button)
        // Both outcomes call setAuthenticationFinished, so the login completes whether or not
        // biometry is enabled; only success first calls updateBiometricCredentials.
        biometricAuthenticationManager.displayDialog(
            title = title,
            description = subtitle,
            subtitle = description,
            negativeButton = negativeButtonText,
            onAuthenticationSucceeded = {
                credentialsAuthenticationViewModel.updateBiometricCredentials()
                credentialsAuthenticationViewModel.setAuthenticationFinished()
            },
            onAuthenticationError = { errorCode ->
                // Cancellations by the user or the system get no error toast
                if (listOf(
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                        BiometricPrompt.ERROR_USER_CANCELED,
                        BiometricPrompt.ERROR_CANCELED
                    ).contains(errorCode).not()
                ) {
                    biometricAuthenticationManager.showErrorToast(errorCode)
                }
                credentialsAuthenticationViewModel.setAuthenticationFinished()
            }
        )
    }

    private fun initializeUiEvents() {
        // The error layout renders loginError with the descriptor of the current authentication
        // way.
        binding.lError.errorDescriptor = credentialsAuthenticationViewModel.authenticationWay.errorDescriptor
        binding.btnStart.setOnClickListener {
            credentialsAuthenticationViewModel.authenticate()
        }
        binding.btnAccount.setOnClickListener {
            credentialsAuthenticationAdditionalFeaturesUiContract?.showAccountCreation(activity = this)
        }
        binding.tvForgotPassword.setOnClickListener {
            showForgottenPasswordScreen()
        }
        // Only a locked-account error reacts to a tap by opening the forgot-password screen; other
        // errors ignore it.
        binding.lError.setOnClickListener {
            val error = credentialsAuthenticationViewModel.loginError.value
            if (error is CredentialsAuthenticationLockedAccountError) {
                showForgottenPasswordScreen()
            }
        }
        // IME_ACTION_GO submits the same way as the start button; returning false leaves the
        // action to the default handling as well.
        binding.etPassword.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO -> credentialsAuthenticationViewModel.authenticate()
            }
            false
        }

        // The view model is told only when the password field gains focus, not when it loses
        // focus.
        binding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                credentialsAuthenticationViewModel.setPasswordFocus()
            }
        }
    }

    private fun onUserAuthenticating() {
        // Enabling biometry is offered only when the device supports it and no biometric
        // credentials are stored yet; otherwise authentication is marked finished at once.
        if (biometricAuthenticationManager.isBiometricSupported() && credentialsAuthenticationViewModel.hasBiometricCredentials().not()) {
            displayBiometryActivation()
        } else {
            credentialsAuthenticationViewModel.setAuthenticationFinished()
        }
    }

    private fun onUserRequesting() {
        binding.lLoading.startAnimation()
        binding.etPassword.hideKeyboard()
    }

    private fun showForgottenPasswordScreen() {
        // Passes the current login, which may be null, to prefill the email field.
        credentialsAuthenticationAdditionalFeaturesUiContract?.showCredentialsForgotten(
            activity = this,
            prefilledEmail = credentialsAuthenticationViewModel.login.value
        )
    }
}
