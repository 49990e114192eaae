/*
 * Shows the antispam settings screen: three switches backed by a view model, where turning the
 * main switch off needs a confirmation dialog and turning it on needs a permission check. The
 * shouldShowDialog flag links the switch listener, the dialog buttons and
 * deactivateWithoutConfirmation: while it is true, unchecking the main switch opens no dialog and
 * checking it is undone. onCreate must build the content view before the UI events, because the
 * listeners and the dialog use the binding and the view model. On leaving by back press or the
 * toolbar icon, the view model reports whether the enabled state changed since it was created,
 * which sets a result or a dashboard extra.
 */
package com.orange.omnis.library.antispam.ui.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import timber.log.Timber
import com.afollestad.materialdialogs.MaterialDialog
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.orange.omnis.library.antispam.ui.R
import com.orange.omnis.library.antispam.ui.databinding.AntispamSettingsActivityBinding
import com.orange.omnis.library.antispam.ui.utils.CustomMaterialDialogPresenter
import com.orange.omnis.library.antispam.ui.utils.PermissionsUtils
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.MaterialDialogPresenter
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.phone.overlaymode.FindContactInfoForegroundService
import com.orange.phone.util.DeviceFeatures
import com.orange.phone.util.PhoneStatePermissions

@SuppressLint("CheckResult")
class AntispamSettingsActivity : BaseActivity(),
    MaterialDialogPresenter {

    /**
     * Assigned in initializeUiEvents during onCreate, so it exists before onResume can show it.
     */
    private lateinit var deactivateDialog: MaterialDialog
    /**
     * Inflated on first access, which is setContentView in onCreate; later accesses reuse the same
     * instance.
     */
    private val binding: AntispamSettingsActivityBinding by lazy {
        inflateViewBinding(AntispamSettingsActivityBinding::class.java, layoutInflater, null, false)
    }
    /**
     * True while the deactivation dialog waits for an answer, and briefly while
     * deactivateWithoutConfirmation unchecks the switch; it is not kept in the saved instance
     * state.
     */
    private var shouldShowDialog = false

    /**
     * Restored from the saved state, so the notification channel is created in onResume once per
     * fresh start and not again after the activity is recreated.
     */
    private var isFirstLaunch = false

    // The view model factory is resolved from the dependency injection container
    internal val antispamSettingsViewModel by lazy {
        // Scoped to this activity, so the same view model and the initial state it captured
        // survive configuration changes.
        ViewModelProvider(
            this,
            direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        )[AntispamSettingsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initializeUiEvents, which reads the binding and the view model.
        initializeContentView()
        initializeActionBar(
            title = getString(R.string.antispam_menu_title),
            navigationIcon = if (fromMenuItem) null else R.drawable.ic_close
        )
        initializeUiEvents()

        // A null bundle means a fresh start, which gives true.
        isFirstLaunch = savedInstanceState?.getBoolean(FIRST_LAUNCH_KEY) ?: true
    }

    override fun onResume() {
        super.onResume()

        // Shows the deactivation dialog again while an answer is still pending.
        if (shouldShowDialog) {deactivateDialog.show(ANTISPAM_DISABLE_DIALOG_ID)}

        if (DeviceFeatures.supportsNotificationChannels() && isFirstLaunch) {
            FindContactInfoForegroundService.createNotificationChannel(getString(R.string.channel_name_overlay))

            Timber.tag("AntispamFeature").d("Notification channel created")
            isFirstLaunch = false
        }

        // If antispam is on but a permission is missing, the dialog's callback unchecks the switch
        // without opening the confirmation dialog and then disables antispam through the view
        // model.
        if (PermissionsUtils.areSomePermissionsNeeded(this) && antispamSettingsViewModel.isAntispamEnabled.value == true) {
            CustomMaterialDialogPresenter.displayMissingPermissionsDialog(this) {
                deactivateWithoutConfirmation {
                    antispamSettingsViewModel.setAntispamEnabledState(
                        this,
                        false
                    )
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(FIRST_LAUNCH_KEY, isFirstLaunch)
    }

    override fun onToolbarNavigationIconClick() {
        super.onToolbarNavigationIconClick()
        // Goes to MainActivity after the base handling, with the same dashboard-extra rule as the
        // back press.
        navigateToMainActivity()
    }

    private fun initializeContentView() {
        setContentView(binding.root)

        binding.run {
            // Lets the binding observe the view model's LiveData within this activity's lifecycle.
            lifecycleOwner = this@AntispamSettingsActivity
            viewModel = antispamSettingsViewModel
        }
    }

    @SuppressLint("CheckResult")
    private fun initializeUiEvents() {
        deactivateDialog = createDeactivationDialog()
        binding.run {
            // Each initial state is set before its listener is attached, so restoring it does not
            // run the handlers.
            swAntiSpam.setChecked(antispamSettingsViewModel.isAntispamEnabled.value == true)
            swAntiSpam.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // A check made while a deactivation is pending or being forced is undone.
                    if (shouldShowDialog) {
                        binding.swAntiSpam.setChecked(false)
                    } else if (PermissionsUtils.areSomePermissionsNeeded(this@AntispamSettingsActivity)) {
                        binding.swAntiSpam.setChecked(false)
                            CustomMaterialDialogPresenter.displayMissingPermissionsDialog(this@AntispamSettingsActivity) {
                                deactivateWithoutConfirmation()
                            }

                    } else {
                            antispamSettingsViewModel.setAntispamEnabledState(this@AntispamSettingsActivity, true)
                        }

                } else if (!isChecked && !shouldShowDialog) {
                    shouldShowDialog = true
                    deactivateDialog.show(ANTISPAM_DISABLE_DIALOG_ID)
                }
            }

            swMaliciousCalls.setChecked(antispamSettingsViewModel.areMaliciousCallsBlocked.value == true)
            swMaliciousCalls.setOnCheckedChangeListener { _, isChecked ->
                antispamSettingsViewModel.setMaliciousCallsEnabledState(isChecked)
            }

            swTelemarketingCalls.setChecked(antispamSettingsViewModel.areTelemarketingCallsBlocked.value == true)
            swTelemarketingCalls.setOnCheckedChangeListener { _, isChecked ->
                antispamSettingsViewModel.setTelemarketingEnabledState(isChecked)
            }
        }
    }

    private fun createDeactivationDialog() = MaterialDialog(this)
        .title(R.string.antispam_settings_deactivation_dialog_title)
        .message(R.string.antispam_settings_deactivation_dialog_description)
        .positiveButton(R.string.antispam_settings_deactivation_dialog_button_deactivate) {
            // Cleared first so later switch changes are handled normally again.
            shouldShowDialog = false
            antispamSettingsViewModel.setAntispamEnabledState(
                this,
                false
            )
        }
        .negativeButton(R.string.cancel) {
            // Cleared before re-checking, because the listener's checked branch would otherwise
            // uncheck the switch again; re-checking then runs that branch, which enables antispam
            // when no permission is missing.
            shouldShowDialog = false
            binding.swAntiSpam.setChecked(true)
        }
        .cancelOnTouchOutside(false)
        .cancelable(false)
        .also { dialog -> dialog.lifecycleOwner(dialog.context as? BaseActivity) }

    private fun deactivateWithoutConfirmation(onComplete: (() -> Unit)? = null) {
        // Raising the flag makes the switch listener skip the confirmation dialog for this
        // uncheck; it is lowered once onComplete has run.
        shouldShowDialog = true
        binding.swAntiSpam.setChecked(false)
        onComplete?.invoke()
        shouldShowDialog = false
    }

    private fun navigateToMainActivity() {
        Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The extra is added only when the enabled state differs from the one the view model
            // started with; FLAG_ACTIVITY_CLEAR_TOP reuses a MainActivity already in the task by
            // clearing the activities above it.
            if (antispamSettingsViewModel.statusChanged()) putExtra("RECREATE_DASHBOARD_KEY", "")
            startActivity(this)
        }
    }

    override fun addOnBackPressedCallback() {
        super.addOnBackPressedCallback()
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Result 1002 reports a changed enabled state; when fromMenuItem is true the
                    // screen just finishes, otherwise it goes to MainActivity.
                    if (antispamSettingsViewModel.statusChanged()) setResult(1002)
                    if (fromMenuItem) finish() else navigateToMainActivity()
                }
            }
        )
    }

    // Request codes of the permission screens this activity returns from
    private fun aPermissionIsGranted(requestCode: Int): Boolean {
        // True only when the request code is one of these three and the permission check paired
        // with it passes; any other code gives false.
        return (requestCode == 9912 && !PhoneStatePermissions.isPermissionMissing(this))
                || (requestCode == 9913
                && PhoneStatePermissions.isPermissionGranted(this))
                || (requestCode == 9905 && PermissionsUtils.hasPhonePermissions(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // When a permission screen returns with its permission granted, antispam is enabled and
        // the switch is shown as on.
        if (aPermissionIsGranted(requestCode)) {
            antispamSettingsViewModel.setAntispamEnabledState(this, true)
            binding.swAntiSpam.setChecked(true)
        }
    }

    companion object {
        private const val FIRST_LAUNCH_KEY = "FIRST_LAUNCH_KEY"
        private const val ANTISPAM_DISABLE_DIALOG_ID = "ANTISPAM_DISABLE_DIALOG_ID"

        fun buildIntent(context: Context, fromMenuItem: Boolean) = Intent(
            context,
            AntispamSettingsActivity::class.java
        ).apply { putExtra("fromMenuItem", fromMenuItem) }
    }
}
