/*
 * Screen with two menu rows that both authenticate through one view model. One row opens a bottom
 * sheet where a number is typed; the other opens a single-choice list of presets. Each path puts
 * the chosen value into the view model before calling authenticate. The typed-number sheet's data
 * binding shares that same view model. Sheets are shown under fixed IDs so the typed-number sheet
 * can later be looked up and dismissed, and detaching the fragment clears the view model's error.
 */
package com.orange.omnis.library.authentication.ui.hack

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.authentication.ui.hack.databinding.HackAuthenticationFragmentBinding
import com.orange.omnis.library.authentication.ui.hack.databinding.HackEnterNumberBottomSheetBinding
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.MaterialDialogPresenter
import com.orange.omnis.ui.component.bottomsheet.CustomBottomSheetBuilder
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.extension.setTextAppearanceCompat

import org.kodein.di.direct
import org.kodein.di.generic.instance

internal class HackAuthenticationFragment : BaseFragment(R.layout.hack_authentication_fragment), MaterialDialogPresenter {

    /**
     * Keys under which each sheet is shown through MaterialDialogPresenter; authenticate() uses
     * the enter-number key to find and dismiss its sheet.
     */
    companion object {
        private const val ENTER_NUMBER_BOTTOM_SHEET_ID = "ENTER_NUMBER_BOTTOM_SHEET_ID"
        private const val PRESETS_BOTTOM_SHEET_ID = "PRESETS_BOTTOM_SHEET_ID"
    }

    // View model obtained through the factory bound in the Kodein container
    private val hackAuthenticationViewModel by lazy {
        // Lazy, so the lookup waits until first use rather than construction.
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(HackAuthenticationViewModel::class.java)
    }

    /**
     * Binding for the fragment layout; it is read in onViewCreated and initializeUiEvents, once
     * the view exists.
     */
    private val binding by FragmentViewBindingDelegate(HackAuthenticationFragmentBinding::class.java)

    /**
     * Stores the value in msisdn first so it is in place when authenticate() runs. It then
     * dismisses the enter-number sheet, unless the activity is null or already destroyed.
     */
    private fun authenticate(msisdn: String) {
        hackAuthenticationViewModel.msisdn.updateValue(msisdn)
        hackAuthenticationViewModel.authenticate()
        activity?.let {
            if (!it.isDestroyed) {
                getMaterialDialog(ENTER_NUMBER_BOTTOM_SHEET_ID)?.dismiss()
            }
        }
    }

    /**
     * Labels both menu rows and wires each one to open its own bottom sheet.
     */
    private fun initializeUiEvents() {
        binding.run {
            lMenuEnterNumber.also {
                it.setMenuName(getString(R.string.authentication_hack_enter_number))
                it.setOnClickListener { showEnterNumberBottomSheet() }
            }
            lMenuSelectNumber.also {
                it.setMenuName(getString(R.string.authentication_hack_select_number))
                it.setOnClickListener { showPresetsBottomSheet() }
            }
        }
    }

    /**
     * Inflates the sheet's content with data binding, attached to no parent. It uses the fragment
     * itself as lifecycle owner, so values bound from the view model update while it shows.
     */
    private fun showEnterNumberBottomSheet() {
        val bottomSheetContentView: HackEnterNumberBottomSheetBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.hack_enter_number_bottom_sheet,
                null,
                false
            )

        bottomSheetContentView.lifecycleOwner = this
        bottomSheetContentView.viewModel = hackAuthenticationViewModel

        // Nothing is built or shown when the fragment has no context.
        context?.let { ctx ->
            CustomBottomSheetBuilder(
                context = ctx,
                view = bottomSheetContentView.root,
            ).build().run {
                // The validate button and the keyboard send action both read the field's current
                // text at that moment and authenticate with it.
                bottomSheetContentView.btValidate.setOnClickListener {
                    authenticate(bottomSheetContentView.etNumber.text.toString())
                }
                // Only IME_ACTION_SEND is consumed and returns true. Other actions return false
                // and are left to the default editor handling.
                bottomSheetContentView.etNumber.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        authenticate(bottomSheetContentView.etNumber.text.toString())
                        return@setOnEditorActionListener true
                    }
                    false
                }
                // Registered under this ID so authenticate() can find and dismiss this sheet.
                show(this, ENTER_NUMBER_BOTTOM_SHEET_ID)
            }
        }
    }

    /**
     * Picking a list item sets msisdn from the preset's index and authenticates at once. The
     * positive button is given no callback of its own, and this sheet is not dismissed by
     * authenticate().
     */
    private fun showPresetsBottomSheet() {
        context?.let { ctx ->
            show(
                MaterialDialog(ctx, BottomSheet(LayoutMode.WRAP_CONTENT)),
                PRESETS_BOTTOM_SHEET_ID
            ) {
                title(R.string.authentication_hack_select_number)
                listItemsSingleChoice(
                    items = hackAuthenticationViewModel.presets
                ) { _, index, _ ->
                    hackAuthenticationViewModel.setMsisdnFromPreset(index)
                    hackAuthenticationViewModel.authenticate()
                }
                positiveButton(R.string.authentication_hack_validate)
                // Applies the app's button text appearance to the positive button.
                getActionButton(WhichButton.POSITIVE)
                    .setTextAppearanceCompat(ctx, R.style.OmnisTextAppearance_Button)
            }
        }
    }

    /**
     * Clears any error held by the view model before the fragment detaches.
     */
    override fun onDetach() {
        hackAuthenticationViewModel.resetError()
        super.onDetach()
    }

    /**
     * Gives the layout binding the view model and the view's lifecycle owner, so bound values
     * follow the view's lifecycle rather than the fragment's. Click handlers are attached
     * afterwards.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            viewModel = hackAuthenticationViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        initializeUiEvents()
    }
}
