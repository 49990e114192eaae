/*
 * Shows the detail screen for one number in a master group of favorite numbers. onViewCreated
 * reads a group id and number from the navigation arguments, finds that group in the view model's
 * masterOfGroups list and binds its matching number slot to the layout. The update button opens
 * the update screen with the same id and number. The remove button asks for confirmation before
 * calling removeNumber. The view model's state drives the remove button's loading indicator, and
 * two view model flags decide whether each button is shown.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import timber.log.Timber

import com.afollestad.materialdialogs.MaterialDialog

import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMasterListDetailBinding
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.favnum.FavnumDeleteButton
import com.orange.omnis.library.analytics.telco.favnum.FavnumModifyButton
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment

import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

internal class FavoriteNumbersMasterListDetailFragment : BaseFragment() {

    /**
     * Optional; when no logger is bound, both click handlers skip their analytics event and carry
     * on.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    /**
     * Scoped to this fragment and created on first access, using the factory resolved from the DI
     * container.
     */
    internal val favoriteNumbersViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(FavoriteNumbersViewModel::class.java)
    }

    /**
     * Assigned in onViewCreated once the group is found; onRemoveClicked reads its id, and the
     * remove listener is only attached after this assignment.
     */
    private lateinit var group: Group
    private lateinit var binding: FragmentFavnumMasterListDetailBinding

    /**
     * Does nothing when the fragment has no context; otherwise the number is put into the dialog
     * message, and only the positive button triggers removal.
     */
    private fun onRemoveClicked(msisdn: String) {
        context?.let {
            analyticsLogger?.logEvent(FavnumDeleteButton())

            MaterialDialog(it).apply {
                title(R.string.favnumdelete_confirmationpopup_title)
                message(text = String.format(getString(R.string.favnumdelete_confirmationpopup_desc), msisdn))
                positiveButton(R.string.favnumdelete_confirmationpopup_delete_btn) {
                    it.dismiss()

                    Timber.d("Removing $msisdn from group ${group.id}")

                    favoriteNumbersViewModel.removeNumber(group, msisdn)

                    // Enabled and never removed here, so from this point every back press is
                    // consumed for as long as this fragment's view lives.
                    val callback = object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            // Do nothing
                        }
                    }
                    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
                }
                negativeButton(R.string.favnumdelete_confirmationpopup_cancel_btn) {
                    it.dismiss()
                }
            }.show()
        }
    }

    /**
     * Both values travel as navigation arguments to the update screen; requireView throws if the
     * view is not created.
     */
    private fun onUpdateClicked(groupId: String, msisdn: String) {
        analyticsLogger?.logEvent(FavnumModifyButton())

        FavoriteNumbersMasterListDetailFragmentDirections.toFavnumMasterUpdateNumberFragment().apply {
            setGroupId(groupId)
            setMsisdn(msisdn)
        }.also {
            requireView().findNavController().navigate(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the lifecycle owner lets data bound in the layout follow the view's lifecycle.
        binding = FragmentFavnumMasterListDetailBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // Both casts below throw if the host activity is not a BaseActivity.
        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
        (activity as BaseActivity).setSupportActionBar(toolbar)
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var groupId = ""
        var msisdn = ""

        // Without arguments both values keep their defaults. Without the group in masterOfGroups
        // the rest of the set-up is skipped; its number slot must be there, or the cast throws.
        arguments?.let {
            with(FavoriteNumbersMasterListDetailFragmentArgs.fromBundle(it)) {
                groupId = this.groupId
                msisdn = this.msisdn
            }
        }

        // Retrieve group
        this.group = favoriteNumbersViewModel.masterOfGroups.value?.find { it.id == groupId } ?: return

        // Retrieve group cta
        val cta = group.slots.find {
            (it as Slot.NumberSlot).label == msisdn
        } as Slot.NumberSlot

        // Initialize viewModel
        binding.viewModel = FavoriteNumbersSlotViewModel(cta)

        // State
        favoriteNumbersViewModel.state.observe(viewLifecycleOwner) { state ->
            binding.btRemove.isLoading = state == FavoriteNumbersViewModel.State.ON_GOING
        }

        // Buttons visibilities
        binding.btUpdate.visibility = if (favoriteNumbersViewModel.updateNumberEnabled) VISIBLE else GONE
        // The listeners capture the local groupId and msisdn read from the arguments, not the
        // slot's current values.
        binding.btUpdate.setOnClickListener { onUpdateClicked(groupId, msisdn) }
        // The remove button's loading indicator is driven by the state observer above, so it shows
        // while the state is ON_GOING.
        binding.btRemove.visibility = if (favoriteNumbersViewModel.deleteNumberEnabled) VISIBLE else GONE
        binding.btRemove.setOnClickListener { onRemoveClicked(msisdn) }

        (requireActivity() as BaseActivity).supportActionBar?.setTitle("")
    }
}
