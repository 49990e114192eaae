/*
 * Runs the first onboarding screen for antispam activation: it marks step one in the shared
 * onboarding view model and waits for the user to tap continue. The tap enables UserSettings and
 * opens AntispamSetDefaultSpamActivity for a result. Both the back gesture and the toolbar close
 * icon show the cancel-activation dialog instead of leaving. When a later screen returns result
 * code 1002 or 9950, this screen passes that code on and finishes, so the code travels back
 * through each screen of the flow.
 */
package com.orange.omnis.library.antispam.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.library.antispam.domain.AntispamActivationStep
import com.orange.omnis.library.antispam.ui.R
import com.orange.omnis.library.antispam.ui.databinding.AntispamProtectDataActivityBinding
import com.orange.omnis.library.antispam.ui.utils.CustomMaterialDialogPresenter
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import settings.UserSettings

class AntispamProtectDataActivity : BaseActivity() {

    private val antispamOnboardingViewModel by lazy {
        // The factory comes from the DI container.
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(AntispamOnboardingViewModel::class.java)
    }
    private val binding by lazy {
        inflateViewBinding(AntispamProtectDataActivityBinding::class.java, layoutInflater, null, false)
    }

    companion object {
        private const val ONBOARDING_STEP_TWO_REQUEST_CODE = 9901

        /**
         * The flag is stored under the "fromMenuItem" extra key, so any reader must use that exact
         * key.
         */
        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent {
            return Intent(context, AntispamProtectDataActivity::class.java).apply {
                putExtra("fromMenuItem", fromMenuItem)
            }
        }
    }

    override fun addOnBackPressedCallback() {
        super.addOnBackPressedCallback()
        // The callback is created enabled and tied to this activity's lifecycle, so every back
        // press opens the cancel dialog instead of popping the screen.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    CustomMaterialDialogPresenter.displayCancelActivationDialog(this@AntispamProtectDataActivity)
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code is not checked, so any child that returns 1002 or 9950 closes this
        // screen too. Any other result, such as a plain cancel from the next screen, leaves the
        // user here so they can continue again.
        if (resultCode == 1002 || resultCode == 9950) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initializeActionBar, and reading binding.root here
        // is what first inflates the lazy binding.
        setContentView(binding.root)
        initializeActionBar(title = getString(R.string.antispam_menu_title), navigationIcon = com.orange.omnis.ui.R.drawable.ic_close)
        initializeUiEvents()
    }

    override fun onToolbarNavigationIconClick() {
        CustomMaterialDialogPresenter.displayCancelActivationDialog(this)
    }

    /*****************
     * UI Initialization
     ****************/

    private fun initializeUiEvents() {
        antispamOnboardingViewModel.setAntispamActivationStep(AntispamActivationStep.STEP_ONE)
        binding.btContinue.setOnClickListener {
            // The setting is enabled as soon as the user taps, before the outcome of the next step
            // is known.
            UserSettings.getInstance(this).setEnabled(true)
            val intent = AntispamSetDefaultSpamActivity.buildIntent(this, false)
            startActivityForResult(intent, ONBOARDING_STEP_TWO_REQUEST_CODE)
        }
    }
}
