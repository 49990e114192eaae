/*
 * Asks the user to confirm replacing one number with another in a group they manage as Master. The
 * navigation arguments give the group id, the old number and the new number, and the new number is
 * stored in the view model's currentBeneficiaryMsisdn. The group is looked up in the loaded
 * masterOfGroups. Both numbers are shown as slots, and the button sends modifyNumber and then
 * blocks back navigation. The binding from onCreateView must exist before onViewCreated runs.
 */
package com.orange.omnis.feature.favnum.ui

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMasterUpdateNumberConfirmBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment

/**
 * Confirm the change of beneficiary for Master
 */
class FavoriteNumbersMasterUpdateNumberConfirmFragment : BaseFragment() {

    private val favoriteNumbersViewModel by lazy {
        // The factory comes from the fragment's dependency container
        ViewModelProvider(this, direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null))
            .get(FavoriteNumbersViewModel::class.java)
    }

    /**
     * Assigned in onCreateView, so it holds a view only between view creation and destruction.
     */
    private lateinit var binding: FragmentFavnumMasterUpdateNumberConfirmBinding

    /**
     * Set in onViewCreated only when the group id is found. The click listener reads it later.
     */
    private lateinit var group: Group

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFavnumMasterUpdateNumberConfirmBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = favoriteNumbersViewModel

        val toolbar: Toolbar = binding.root.findViewById(R.id.toolbar)
        (activity as BaseActivity).setSupportActionBar(toolbar)
        (activity as BaseActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These keep their initial values when the fragment has no arguments.
        var oldMsisdn: String = ""
        var groupId: String = ""

        arguments?.let {
            val fragmentArgs: FavoriteNumbersMasterUpdateNumberConfirmFragmentArgs = FavoriteNumbersMasterUpdateNumberConfirmFragmentArgs.fromBundle(it)
            groupId = fragmentArgs.groupId
            // Stored on the view model so the click handler and the accessibility text read the
            // same new number.
            favoriteNumbersViewModel.currentBeneficiaryMsisdn = fragmentArgs.msisdn
            oldMsisdn = fragmentArgs.oldMsisdn
        }
        // Requires masterOfGroups to be loaded and to contain groupId. Otherwise the rest of the
        // set-up is skipped.
        group = favoriteNumbersViewModel.masterOfGroups.value?.firstOrNull { each -> each.id == groupId } ?: return

        // The number being added, shown as a VALID slot with the contact that contactService finds
        // for it.
        binding.itemToAddConfirm.viewModel = FavoriteNumbersSlotViewModel(
            Slot.NumberSlot(
                favoriteNumbersViewModel.contactService.getContact(favoriteNumbersViewModel.currentBeneficiaryMsisdn),
                favoriteNumbersViewModel.currentBeneficiaryMsisdn,
                null,
                Slot.NumberSlot.State.VALID,
                false
            )
        )

        // The number being replaced, built the same way from oldMsisdn.
        binding.itemToRemoveConfirm.viewModel = FavoriteNumbersSlotViewModel(
            Slot.NumberSlot(
                favoriteNumbersViewModel.contactService.getContact(oldMsisdn),
                oldMsisdn,
                null,
                Slot.NumberSlot.State.VALID,
                false
            )
        )

        // Validation button
        binding.btUpdate.setOnClickListener {
            // Sends the group found above, then the new number, then the old one.
            favoriteNumbersViewModel.modifyNumber(
                group,
                favoriteNumbersViewModel.currentBeneficiaryMsisdn,
                oldMsisdn
            )
            // Disable the back button once the update is requested
            this.requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                // The body is left empty, so back presses are swallowed while this view exists.
                // Each click adds one more such callback, and each is removed when the view
                // lifecycle ends.
                override fun handleOnBackPressed() {
                    /**
                     * Called when the hardware back button is pressed.
                     */
                }
            })
        }
        // Fills the string resource with the spelled-out old number first and the new number
        // second, so screen readers read both digit by digit.
        binding.btUpdate.contentDescription = getString(
            R.string.favnummodify_confirmationpopup_a11y_button,
            with(FavoriteNumbersTools) { oldMsisdn.getSpelling() },
            with(FavoriteNumbersTools) { favoriteNumbersViewModel.currentBeneficiaryMsisdn.getSpelling() }
        )

        (requireActivity() as BaseActivity).supportActionBar?.apply {
            // Replaces the action bar title that another screen may have set.
            setTitle(getString(R.string.favnummodify_confirmationpopup_bartitle))
        }
    }
}
