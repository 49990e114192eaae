/*
 * Runs the settings screen: a list of menu entries taken from the configuration, a language picker
 * shown as a bottom sheet, and an entry that opens the login flow in hack mode. One view model is
 * bound to both the activity layout and the bottom sheet and holds the chosen language as a radio
 * button id. Validating a language applies it and recreates the activity once the sheet has
 * closed. On back, the activity compares the language it started with against the current choice
 * and reports a change to its caller through the result code.
 */
package com.orange.omnis.main.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.AuthenticationMode
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.SettingsLanguage
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.SideMenuFeatureLaunch
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiContract
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.SettingsActivityBinding
import com.orange.omnis.main.ui.databinding.SettingsLanguageBottomsheetBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.MaterialDialogPresenter
import com.orange.omnis.ui.component.RightHandSideRadioButton
import com.orange.omnis.ui.component.bottomsheet.CustomBottomSheetBuilder
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.recyclerview.adapter.MenuItemAdapter
import com.afollestad.materialdialogs.callbacks.onDismiss
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

@InternalApi
internal class SettingsActivity : BaseActivity(), MaterialDialogPresenter {

    /**
     * Optional bindings: if no authentication contract is registered, the hack mode entry does
     * nothing, and a missing logger only skips analytics.
     */
    private val authenticationUiContract: AuthenticationUiContract? by instanceOrNull()
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    private val omnisConfiguration: OmnisConfiguration by instance()

    /**
     * Inflated with no parent and without attaching, then set as the content view in
     * initializeContentView.
     */
    private val binding: SettingsActivityBinding by lazy {
        inflateViewBinding(SettingsActivityBinding::class.java, layoutInflater, null, false)
    }
    /**
     * The provider keeps the view model in the activity's store, which survives recreate(), so the
     * language picked before the recreation is still known afterwards.
     */
    private val settingsViewModel by lazy {
        ViewModelProvider(this, direct.instance())[SettingsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeActionBar(getString(R.string.side_menu_settings))
        initializeUiEvents()
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        // Needed so LiveData used in the layout's binding expressions updates the views while this
        // activity is alive.
        binding.lifecycleOwner = this
        binding.viewModel = settingsViewModel
        initializeSettingsMenu()
    }

    private fun initializeSettingsMenu() {
        // The activity itself is passed as both the context and the dialog presenter, and item
        // launches are logged under the side menu universe.
        val adapter = MenuItemAdapter(this, this, AnalyticsUniverse.SIDE_MENU)
        adapter.menuItems = omnisConfiguration.settingsMenuItems
        binding.rvSettingsMenu.adapter = adapter
    }

    private fun initializeUiEvents() {
        binding.lMenuLanguage.setMenuName(getString(R.string.settings_language_menu))
        binding.lMenuLanguage.setOnClickListener {
            analyticsLogger?.logEvent(SideMenuFeatureLaunch("LANGUAGES"))
            showLanguagesBottomSheet()
        }
        binding.lMenuHackmode.setMenuName(getString(R.string.settings_dev_hackmode_menu))
        binding.lMenuHackmode.setOnClickListener {
            // The request code lets onActivityResult recognise this login's result.
            authenticationUiContract?.showLogin(this, HACK_MODE_REQUEST_CODE, AuthenticationMode.HACK, true)
        }
    }

    private fun showLanguagesBottomSheet() {
        val bottomSheetBinding = DataBindingUtil.inflate<SettingsLanguageBottomsheetBinding>(
            layoutInflater,
            R.layout.settings_language_bottomsheet,
            null,
            false,
        )
        bottomSheetBinding.lifecycleOwner = this
        bottomSheetBinding.viewModel = settingsViewModel

        // The sheet is built from the bound view, so the radio buttons added below show up inside
        // it.
        val bottomSheet = CustomBottomSheetBuilder(context = this, view = bottomSheetBinding.root).build()

        // Clears the group so that it holds only the buttons created below.
        bottomSheetBinding.rgLanguage.removeAllViews()
        // Buttons are ordered by their translated label in the current locale, so a label starting
        // with "E" comes before one starting with "F" whatever the list order. Each button takes
        // the language's buttonId, which is the value the view model uses to find the selected
        // language.
        settingsViewModel.languages.sortedBy { getString(it.textId) }.forEach { language ->
            val button = RightHandSideRadioButton(ContextThemeWrapper(bottomSheet.context, R.style.OmnisRadioButton))
            button.id = language.buttonId
            button.text = getString(language.textId)
            button.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            TextViewCompat.setTextAppearance(button, R.style.OmnisBody1)
            bottomSheetBinding.rgLanguage.addView(button)
        }

        // Closing with this button leaves the selection unapplied and does not recreate the
        // activity.
        bottomSheetBinding.btBack.setOnClickListener {
            bottomSheet.dismiss()
        }
        bottomSheetBinding.btValidate.setOnClickListener {
            settingsViewModel.updateLanguage()
            // The dismiss listener is registered before dismiss() so that it runs for this
            // dismissal, and only validation sets it up; recreate() then reloads the screen in the
            // new language.
            bottomSheet.onDismiss { recreate() }
            bottomSheet.dismiss()
        }

        show(bottomSheet, LANGUAGES_BOTTOM_SHEET_ID)
    }

    /**
     * Registered after the base callbacks; the dispatcher calls the most recently added enabled
     * callback, so this one takes over the back press.
     */
    override fun addOnBackPressedCallback() {
        super.addOnBackPressedCallback()
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // initialLanguage stays fixed for the view model's lifetime, so any applied or
                    // pending change since the screen first opened produces
                    // RESULT_LANGUAGE_UPDATED; otherwise the default result is kept.
                    if (settingsViewModel.initialLanguage != settingsViewModel.selectedLanguage) {
                        setResult(RESULT_LANGUAGE_UPDATED)
                    }
                    finish()
                }
            },
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a hack mode login that succeeds closes settings; any other result leaves the screen
        // open.
        if (requestCode == HACK_MODE_REQUEST_CODE) {
            if (resultCode == AuthenticationUiContract.RESULT_AUTHENTICATED_WITH_HACK_MODE) {
                finish()
            }
        }
    }

    companion object {
        private const val LANGUAGES_BOTTOM_SHEET_ID = "LANGUAGES_BOTTOM_SHEET_ID"
        const val HACK_MODE_REQUEST_CODE = 4500
        const val RESULT_LANGUAGE_UPDATED = 1000
        const val RESULT_TUTORIAL_RESET = 4100

        /**
         * The boolean is stored under the "fromMenuItem" extra; the search handler passes false.
         */
        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent =
            Intent(context, SettingsActivity::class.java).apply {
                putExtra("fromMenuItem", fromMenuItem)
            }
    }
}
