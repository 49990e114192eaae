/*
 * Screen with one switch that turns local biometric login on or off. Turning the switch on while
 * no credentials are stored shows a biometric prompt through BiometricAuthenticationManager. A
 * success asks the view model to store the credentials, while an error or cancel may show a toast
 * and turns the switch back off. Turning the switch off clears the stored credentials. The binding
 * and view model are built lazily, and onCreate sets the content before it hooks up the switch
 * listener.
 */
package com.orange.omnis.library.authentication.ui.credentials.biometry

import android.os.Bundle
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.library.authentication.ui.credentials.R
import com.orange.omnis.library.authentication.ui.credentials.databinding.BiometricAuthenticationSettingsActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * This activity allows the user to enable / disable the use
 * of local biometric authentication in the app
 */
internal class BiometricAuthenticationSettingsActivity : BaseActivity() {

    /**
     * Data Binding variable
     */
    private val binding: BiometricAuthenticationSettingsActivityBinding by lazy {
        inflateViewBinding(BiometricAuthenticationSettingsActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * View Model (built by the injected factory on first access)
     */
    private val biometricAuthenticationSettingsViewModel: BiometricAuthenticationSettingsViewModel by lazy {
        // Scoped to this activity, so the same instance is returned across configuration changes;
        // the factory comes from the Kodein container.
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
                .get(BiometricAuthenticationSettingsViewModel::class.java)
    }

    /**
     * Biometric Authentication manager
     */
    private var biometricAuthenticationManager: BiometricAuthenticationManager =
            BiometricAuthenticationManager(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the content view first, so the bound views exist before the action bar and the
        // switch listener are set up.
        initializeContentView()

        initializeActionBar(getString(R.string.biometry_menu_item_title))
        initializeUiEvents()
    }


    override fun finish() {
        super.finish()
        // Applied after super.finish so that leaving this screen plays the slide-out animation
        // instead of the default one.
        overridePendingTransition(R.anim.none, R.anim.slide_out_end)
    }


    /**
     * Initialization of views and data binding
     */
    private fun initializeContentView() {
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.viewModel = biometricAuthenticationSettingsViewModel
    }


    /**
     * Initialization of UI events
     */
    private fun initializeUiEvents() = with(binding) {
        // Three cases: checked with no stored credentials starts the prompt, checked while
        // credentials exist does nothing, and unchecked clears them. Clearing also runs when the
        // error handler below turns the switch off, which is harmless because nothing was stored
        // yet.
        swBiometryPreferences.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !biometricAuthenticationSettingsViewModel.isBiometricAuthenticationActivated()) {
                displayBiometryActivation()
            } else if (!isChecked) {
                biometricAuthenticationSettingsViewModel.clearBiometricCredentials()
            }
        }
    }


    /**
     * Display and manage the biometric authentication activation
     */
    private fun displayBiometryActivation() {
        biometricAuthenticationManager.displayDialog(
                getString(R.string.authentication_biometric_authorize_title),
                biometricAuthenticationSettingsViewModel.userIdentifier,
                getString(R.string.authentication_biometric_authorize_description),
                getString(R.string.authentication_biometric_authorize_negative_button),
                onAuthenticationSucceeded = {
                    biometricAuthenticationSettingsViewModel.updateBiometricCredentials()
                },
                onAuthenticationError = { errorCode: Int ->
                    if (errorCode !in listOf(
                                    BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                                    BiometricPrompt.ERROR_USER_CANCELED,
                                    BiometricPrompt.ERROR_CANCELED
                            )
                    ) {
                        // The three listed codes come from cancels, so only other errors show a
                        // toast.
                        biometricAuthenticationManager.showErrorToast(errorCode)
                    }
                    //reset the state of switchMaterial
                    runOnUiThread {
                        // The manager delivers callbacks on its own single-thread executor, so the
                        // view change is posted to the main thread.
                        binding.swBiometryPreferences.isChecked = false
                    }
                })
    }
}
