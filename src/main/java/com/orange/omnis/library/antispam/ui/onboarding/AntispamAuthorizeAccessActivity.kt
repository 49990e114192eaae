package com.orange.omnis.library.antispam.ui.onboarding

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider

import com.orange.omnis.library.antispam.domain.AntispamActivationStep
import com.orange.omnis.library.antispam.ui.R
import com.orange.omnis.library.antispam.ui.databinding.AntispamAuthorizeAccessActivityBinding
import com.orange.omnis.library.antispam.ui.settings.AntispamSettingsActivity
import com.orange.omnis.library.antispam.ui.utils.CustomMaterialDialogPresenter
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.phone.util.DeviceFeatures

import org.kodein.di.direct
import org.kodein.di.generic.instance

class AntispamAuthorizeAccessActivity : BaseActivity() {

    /**
     * The view binding of the activity.
     */
    private val binding by lazy {
        inflateViewBinding(AntispamAuthorizeAccessActivityBinding::class.java, layoutInflater, null, false)
    }

    private val antispamOnboardingViewModel: AntispamOnboardingViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(AntispamOnboardingViewModel::class.java)
    }

    /**
     * Contains the required permissions to be able to run activation process of Antispam.
     */
    private var neededPermissions: Array<String> = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initializeActionBar(getString(R.string.antispam_menu_title), false, com.orange.omnis.ui.R.drawable.ic_close)
        initializeUiEvents()
    }

    private fun initializeUiEvents() {
        // Opening this screen records the third activation step.
        antispamOnboardingViewModel.setAntispamActivationStep(AntispamActivationStep.STEP_THREE)
        binding.btFinish.setOnClickListener {
            // Some devices need an additional permission to read the phone number
            if (DeviceFeatures.supportsReadPhoneNumbersPermission()) neededPermissions = neededPermissions.plusElement(Manifest.permission.READ_PHONE_NUMBERS)
            // onRequestPermissionsResult ignores the request code, so it treats every result as
            // the answer to this request.
            requestPermissions(neededPermissions, 9905)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request returns no results, so nothing is decided
        if (grantResults.isEmpty()) return
        // If any permission was denied, the user is asked to grant it from the settings
        if (PackageManager.PERMISSION_DENIED in grantResults) {
            CustomMaterialDialogPresenter.displayGrantPermissionsFromSettingsDialog(this)
        } else {
            // All permissions are granted, the activation can be finished
            finishOnboardingProcess()
        }
    }

    /**
     * Finish the activation process of Antispam and shows up the configuration interface from Settings.
     */
    private fun finishOnboardingProcess() {
        // Status is stored and antispam enabled before the settings screen opens.
        antispamOnboardingViewModel.setAntispamActivationStatus(true)
        antispamOnboardingViewModel.enableAntispam(this)
        // Set before finish() so the caller gets it; 1002 equals the request code used by the menu
        // item and search handler.
        setResult(1002)
        startActivity(AntispamSettingsActivity.buildIntent(this, true))
        finish()
    }

    override fun addOnBackPressedCallback() {
        super.addOnBackPressedCallback()
        // Back does not leave directly; it asks for confirmation through the cancel-activation
        // dialog.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                CustomMaterialDialogPresenter.displayCancelActivationDialog(this@AntispamAuthorizeAccessActivity)
            }
        })
    }

    override fun onToolbarNavigationIconClick() {
        // Toolbar close shows the same cancel dialog as the back press.
        CustomMaterialDialogPresenter.displayCancelActivationDialog(this@AntispamAuthorizeAccessActivity)
    }

    companion object {
        /**
         * Builds the intent for this activity.
         * @param fromMenuItem boolean indicating if this activity has been called from the menu item.
         *
         * @return Intent
         */
        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent =
            Intent(context, AntispamAuthorizeAccessActivity::class.java)
                .apply {
                    putExtra("fromMenuItem", fromMenuItem)
                }

    }

}
