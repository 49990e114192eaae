/*
 * Shows the antispam onboarding landing screen, where the user accepts or declines activation and
 * can open the terms from an underlined link. Accepting first checks for the app in
 * ORANGE_PHONE_PACKAGE_NAME, then whether notifications are enabled, and otherwise starts the
 * activation screen for the step read from AntispamOnboardingViewModel. Results come back through
 * onActivityResult. A 9099 from the notifications screen continues into activation. A 9950 or 1002
 * from the activation screen is passed on to this activity's caller, and then this screen closes.
 * The terms link opens either a per-language HTML file or the legal info screen, depending on the
 * configured journey type.
 */
package com.orange.omnis.library.antispam.ui.onboarding

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import timber.log.Timber
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.TermsAndConditionsJourneyType
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.antispam.domain.AntispamActivationStep
import com.orange.omnis.library.antispam.ui.R
import com.orange.omnis.library.antispam.ui.databinding.AntispamLandingScreenActivityBinding
import com.orange.omnis.library.antispam.ui.utils.CustomMaterialDialogPresenter
import com.orange.omnis.main.ui.CoreNavigationController
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.webview.config.WebViewActivityConfig
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.navigation.HtmlFileWebViewActivity
import com.orange.phone.util.DeviceFeatures
import org.kodein.di.direct
import org.kodein.di.generic.instance

class AntispamLandingScreenActivity : BaseActivity() {
    /**
     * These dependencies are resolved from the Kodein container on first access.
     */
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val coreNavigationController by instance<CoreNavigationController>()
    private val userService by instance<UserService>()

    /**
     * Created on first use through the injected factory. Because ViewModelProvider is scoped to
     * this activity, it returns the same instance after configuration changes.
     */
    private val antispamOnboardingViewModel: AntispamOnboardingViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(AntispamOnboardingViewModel::class.java)
    }

    /**
     * Inflated lazily with no parent, so the first access in onCreate creates the views and every
     * later access reuses them.
     */
    private val binding: AntispamLandingScreenActivityBinding by lazy {
        inflateViewBinding(AntispamLandingScreenActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Read on every accept click and never cached, so a change the user makes in system settings
     * between clicks is seen.
     */
    private fun areNotificationsEnabled() =
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()

    /**
     * Does nothing when the antispam configuration is absent or when its journey type is neither
     * TC_FILES nor ABOUT_FILES.
     */
    private fun displayTermsAndConditions() {
        omnisConfiguration.antispamConfiguration?.let {
            when (it.termsAndConditionsJourneyType) {
                TermsAndConditionsJourneyType.TC_FILES -> {
                    // Uses the antispam-specific terms file for the user's language first, then
                    // falls back to the general terms file. Without a language the link does
                    // nothing.
                    userService.preferredLanguage.value?.let { language ->
                        startActivity(
                            HtmlFileWebViewActivity.buildIntent(
                                context = this,
                                config = WebViewActivityConfig(
                                    contentSource = omnisConfiguration.termsAndConditionsAntispam?.getTermsAndConditionsFileName(
                                        language
                                    ) ?: omnisConfiguration.termsAndConditionsConfiguration?.getTermsAndConditionsFileName(
                                        language
                                    ),
                                    toolbarTitle = getString(R.string.antispam_menu_title),
                                    null,
                                    null,
                                    false
                                )
                            )
                        )
                    }
                }
                TermsAndConditionsJourneyType.ABOUT_FILES -> {
                    // Opens the shared legal info screen, not a single terms file.
                    coreNavigationController.showLegalInfo(sourceActivity = this, false)
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Compute the correct activity to start depending on the current [AntispamActivationStep]
     * @return The [Intent] to start the correct activation screen depending on the current [AntispamActivationStep]
     */
    private fun getActivationScreenIntent(): Intent {
        // The step is read from the service each time, so coming back to this screen resumes at
        // the latest saved step.
        val currentActivationStep = antispamOnboardingViewModel.getCurrentActivationStep().also {
            Timber.tag("AntispamFeature").d("Current activation step = $it")
        }
        // The when is exhaustive over the three steps, so adding a value to AntispamActivationStep
        // requires a new branch here.
        return when (currentActivationStep) {
            AntispamActivationStep.STEP_ONE -> AntispamProtectDataActivity.buildIntent(this, false)
            AntispamActivationStep.STEP_TWO -> AntispamSetDefaultSpamActivity.buildIntent(this, false)
            AntispamActivationStep.STEP_THREE -> AntispamAuthorizeAccessActivity.buildIntent(this, false)
        }
    }

    private fun getTermsAndConditionsText(): SpannableString {
        val spannableStringRes = getString(R.string.antispam_first_use_landing_terms_and_conditions)
        // Remove the link delimiters and keep their positions as the clickable range
        val firstIndex = spannableStringRes.indexOf(LINK_START_DELIMITER, ignoreCase = true)
        // The 3 and 4 removed here are the lengths of the start and end delimiters, and ignoreCase
        // lets "<U>" match as well.
        val text = spannableStringRes.removeRange(startIndex = firstIndex, endIndex = firstIndex + 3)
        // This search runs after the start delimiter is removed, so lastIndex is already a
        // position in the final string.
        val lastIndex = text.indexOf(LINK_END_DELIMITER, ignoreCase = true)
        val clickableString = text.removeRange(startIndex = lastIndex, endIndex = lastIndex + 4)

        val clickableSpan = object : ClickableSpan() {
            // Clicks do nothing when none of the three terms sources is configured. Beyond that,
            // displayTermsAndConditions also needs the antispam configuration to act.
            override fun onClick(widget: View) {
                // Check if one of the terms and condition configuration exist
                if (omnisConfiguration.termsAndConditionsAntispam != null ||
                    omnisConfiguration.termsAndConditionsConfiguration != null ||
                    omnisConfiguration.aboutFilesConfiguration != null
                ) displayTermsAndConditions()
            }

            // The superclass underlines the text and applies the link color. The color is then
            // replaced with fill_default, and the underline stays.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@AntispamLandingScreenActivity, R.color.fill_default)
            }
        }

        return SpannableString(clickableString).apply {
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing over text inserted at either
            // edge.
            setSpan(clickableSpan, firstIndex, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun initializeUiEvents() {
        // The checks run in a fixed order. If the other antispam app is installed, a dialog blocks
        // onboarding. If notifications are disabled, the user goes through
        // AntispamNotificationsActivity first. Only when both checks pass does activation start.
        binding.btAccept.setOnClickListener {
            when {
                isOrangePhoneInstalled() -> CustomMaterialDialogPresenter.displayOtherAntispamAppInstalledDialog(
                    activity = this@AntispamLandingScreenActivity,
                    packageName = ORANGE_PHONE_PACKAGE_NAME
                )
                // Request code 9098 is matched in onActivityResult, where a result of 9099
                // continues into activation.
                !areNotificationsEnabled() -> startActivityForResult(
                    AntispamNotificationsActivity.buildIntent(context = this, fromMenuItem = false),
                    9098
                )
                else -> startActivationProcess()
            }
        }

        // Declining closes the screen without setting a result, so the caller receives the default
        // canceled result.
        binding.btDecline.setOnClickListener { finish() }
    }

    private fun initializeViews() {
        binding.tvAntispamTermsConditions.apply {
            text = getTermsAndConditionsText()
            // LinkMovementMethod is what lets the ClickableSpan receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Returns true when the package is installed and false when the package manager throws
     * NameNotFoundException. Other exceptions propagate.
     */
    private fun isOrangePhoneInstalled() =
        try {
            // The ApplicationInfoFlags overload exists only from API 33 onward. Older versions use
            // the deprecated int overload with the same flag value, 0.
            if (DeviceFeatures.isAtLeastTiramisu()) {
                packageManager.getApplicationInfo(
                    ORANGE_PHONE_PACKAGE_NAME,
                    PackageManager.ApplicationInfoFlags.of(0L)
                )
            } else {
                packageManager.getApplicationInfo(
                    ORANGE_PHONE_PACKAGE_NAME,
                    @Suppress("DEPRECATION") 0
                )
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    private fun startActivationProcess() {
        // Request code 9900 pairs with the result handling in onActivityResult.
        startActivityForResult(
            getActivationScreenIntent(),
            9900
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 9099 is the result AntispamNotificationsActivity sets when the user taps continue.
        if (requestCode == 9098 &&
            (resultCode == 9099)
        ) {
            startActivationProcess()
        }
        // Only 9950 and 1002 end onboarding here, and they are forwarded unchanged so the caller
        // sees the same outcome. Any other result, such as a back press on the activation screen,
        // leaves this screen open.
        if (requestCode == 9900 &&
            (resultCode == 9950 ||
                    resultCode == 1002)
        ) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy binding is inflated here, before the views are filled in and given listeners.
        setContentView(binding.root)
        initializeActionBar(getString(R.string.antispam_menu_title))
        initializeViews()
        initializeUiEvents()
    }

    companion object {
        private const val EXTRA_FILE_NAME_KEY = "fileName"
        private const val LINK_END_DELIMITER = "</u>"
        private const val LINK_START_DELIMITER = "<u>"
        private const val ORANGE_PHONE_PACKAGE_NAME = "com.orange.phone"

        /**
         * Builds an explicit intent for this activity and stores fromMenuItem under the
         * "fromMenuItem" extra key.
         */
        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent {
            return Intent(context, AntispamLandingScreenActivity::class.java).putExtra(
                "fromMenuItem",
                fromMenuItem
            )
        }
    }
}
