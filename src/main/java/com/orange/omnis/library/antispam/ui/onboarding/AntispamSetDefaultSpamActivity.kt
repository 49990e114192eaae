/*
 * Runs the second onboarding step: it asks for the call screening role on Android 10 and later,
 * then the draw-over-other-apps permission, then opens the third step. onActivityResult drives the
 * whole chain. The role result is checked through the view model, and the app moves on when
 * overlays are already allowed or opens overlay settings when they are not. A return from overlay
 * settings always goes to the next step. Role refusals are counted in the view model, and a
 * guidance dialog appears from the third refusal on. Result codes 1002 and 9950 from later screens
 * are passed upward and close this screen. On versions below Android 10 the text and the
 * instructions shown are adjusted.
 */
package com.orange.omnis.library.antispam.ui.onboarding

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View.VISIBLE
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.library.antispam.domain.AntispamActivationStep
import com.orange.omnis.library.antispam.ui.R
import com.orange.omnis.library.antispam.ui.databinding.AntispamSetDefaultSpamActivityBinding
import com.orange.omnis.library.antispam.ui.utils.CustomMaterialDialogPresenter
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.phone.util.DialerSystemServiceCache
import com.orange.phone.util.PhoneStatePermissions
import org.kodein.di.direct
import org.kodein.di.generic.instance

class AntispamSetDefaultSpamActivity : BaseActivity() {

    private val antispamOnboardingViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(AntispamOnboardingViewModel::class.java)
    }
    private val binding by lazy {
        inflateViewBinding(AntispamSetDefaultSpamActivityBinding::class.java, layoutInflater, null, false)
    }

    companion object {
        const val CALL_SCREENING_REQUEST_CODE = 9912
        private const val DRAW_OVERLAY_REQUEST_CODE = 9913
        private const val ONBOARDING_STEP_THREE_REQUEST_CODE = 9902

        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent {
            return Intent(context, AntispamSetDefaultSpamActivity::class.java).apply {
                putExtra("fromMenuItem", fromMenuItem)
            }
        }
    }

    override fun addOnBackPressedCallback() {
        super.addOnBackPressedCallback()
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    CustomMaterialDialogPresenter.displayCancelActivationDialog(this@AntispamSetDefaultSpamActivity)
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // There is no return after finish(), so the request-code checks below still run in the
        // same call.
        if (resultCode == 1002 || resultCode == 9950) {
            setResult(resultCode)
            finish()
        }

        if (requestCode == CALL_SCREENING_REQUEST_CODE) {
            // The role is checked directly instead of reading resultCode, so a grant is detected
            // even when the role dialog's result code does not reflect it.
            if (antispamOnboardingViewModel.hasCallScreeningRole(this)) {
                if (PhoneStatePermissions.canDrawOverlays(this)) {
                    navigateToNextActivationStep()
                } else {
                    requestOverlayPermission()
                }
            } else {
                // Incrementing number of times the user rejected the call screening request
                val rejectionNumber = antispamOnboardingViewModel.getAntispamCallScreeningRejectionNumber() + 1
                antispamOnboardingViewModel.updateAntispamCallScreeningRejectionNumber(rejectionNumber)
                //If the user has rejected the call screening request 3 times or more, we display the set call screening role dialog
                if (rejectionNumber >= 3) {
                    CustomMaterialDialogPresenter.displaySetCallScreeningRoleDialog(this)
                }
            }
        }
        if (requestCode == DRAW_OVERLAY_REQUEST_CODE) {
            // canDrawOverlays is not checked again here, so the third step opens whether or not
            // the user granted the permission in settings.
            navigateToNextActivationStep()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun requestCallScreeningPermission() {
        // The returned value is not needed here
        DialerSystemServiceCache.getDeviceCachedValue(DialerSystemServiceCache.EntryType.CALL_SCREENING_ROLE)
        //Create request with new role
        val roleManager = getSystemService(ROLE_SERVICE) as RoleManager
        // RoleManager and its role request intent exist only from API 29. The SDK check in the
        // continue listener keeps older devices from reaching this code.
        val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)
        startActivityForResult(intent, CALL_SCREENING_REQUEST_CODE)
    }

    private fun requestOverlayPermission() {
        // The "package:" URI opens the overlay settings page for this app only, not the general
        // list.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:$packageName")
        )
        startActivityForResult(intent, DRAW_OVERLAY_REQUEST_CODE)
    }

    private fun initializeUiEvents() {
        // The text and visibility changes run before the listener is set, so the screen matches
        // the device's Android version before any tap.
        antispamOnboardingViewModel.setAntispamActivationStep(AntispamActivationStep.STEP_TWO)
        adjustTitleAndDescriptionIfNeeded()
        setVisibilityToInstructionsIfNeeded()
        binding.btContinue.setOnClickListener {
            // Below Android 10 there is no call screening role to request, so the flow goes
            // straight to the overlay permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                requestCallScreeningPermission()
            } else {
                requestOverlayPermission()
            }
        }
    }

    private fun adjustTitleAndDescriptionIfNeeded() {
        binding.run {
            // Only below Android 10 are the alternative title and description used, because those
            // devices skip the role step.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                tvAntispamTitle.text = getString(R.string.antispam_first_use_set_default_spam_title_alternative)
                tvInstructionDescription.text = getString(R.string.antispam_first_use_set_default_spam_description_alternative)
            }
        }
    }

    /**
     * There are three cases. Android 10 shows all three instructions. Versions below it show only
     * the second and third. Anything above Android 10, for example API 30, keeps the layout's
     * default visibility.
     */
    private fun setVisibilityToInstructionsIfNeeded() {
        binding.run {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                tvInstructionOne.visibility = VISIBLE
                tvInstructionTwo.visibility = VISIBLE
                tvInstructionThree.visibility = VISIBLE
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                tvInstructionTwo.visibility = VISIBLE
                tvInstructionThree.visibility = VISIBLE
            }
        }
    }

    private fun navigateToNextActivationStep() {
        val intent = AntispamAuthorizeAccessActivity.buildIntent(this, false)
        // The third step is started for a result so that its 1002 or 9950 code comes back through
        // onActivityResult and is passed on upward.
        startActivityForResult(intent, ONBOARDING_STEP_THREE_REQUEST_CODE)
    }
}
