/*
 * Shows the confirmation step for adding a beneficiary number to a group, then lets the user
 * submit it. onViewCreated reads the group id, price and number from the navigation arguments and
 * stores the number on the fragment-scoped view model. It then looks the group up in the view
 * model's masterOfGroups. A slot preview in the ACTIVATING state is built from that number. The
 * add button passes the group and number to addNumber and then blocks back navigation.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMasterAddNumberConfirmBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull

class FavoriteNumbersMasterAddNumberConfirmFragment : BaseFragment() {
    // View model built with the factory provided by the dependency container
    private val favoriteNumbersViewModel: FavoriteNumbersViewModel by lazy {
        // Scoped to this fragment, so the binding set in onCreateView and the listeners set in
        // onViewCreated share one view model instance.
        ViewModelProvider(
            this,
            direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        ).get(FavoriteNumbersViewModel::class.java)
    }

    private lateinit var group: Group
    private lateinit var price: String

    private lateinit var binding: FragmentFavnumMasterAddNumberConfirmBinding

    /*--------------------------------- Android lifecycle ----------------------------------------*/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFavnumMasterAddNumberConfirmBinding.inflate(inflater, container, false)
        // Ties LiveData-backed bindings to the view's lifecycle, so updates stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = favoriteNumbersViewModel
        // Set up the toolbar.
        val toolbar = binding.root.findViewById<View>(R.id.toolbar) as Toolbar
        (activity as BaseActivity).setSupportActionBar(toolbar)
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the id stays empty, no group matches, and the early return below
        // leaves the button without a listener and the title unset.
        var groupId = ""

        arguments?.let {
            val args = FavoriteNumbersMasterAddNumberConfirmFragmentArgs.fromBundle(it)
            groupId = args.groupId
            price = args.price
            // The number is kept on the view model and read back for the contact lookup, the slot
            // label, addNumber and the accessibility text.
            favoriteNumbersViewModel.currentBeneficiaryMsisdn = args.msisdn
        }

        //Select group in common groups
        group = favoriteNumbersViewModel.masterOfGroups.value?.firstOrNull { it.id == groupId } ?: return

        //Display beneficiary information
        binding.itemConfirm.setViewModel(
            FavoriteNumbersSlotViewModel(Slot.NumberSlot(
                    contact = favoriteNumbersViewModel.contactService.getContact(favoriteNumbersViewModel.currentBeneficiaryMsisdn),
                    label = favoriteNumbersViewModel.currentBeneficiaryMsisdn,
                    price = price,
                    state = Slot.NumberSlot.State.ACTIVATING
            ))
        )

        // listeners
        binding.btAdd.setOnClickListener {
            // The group and number were fixed in onViewCreated before the listener was attached.
            favoriteNumbersViewModel.addNumber(group, favoriteNumbersViewModel.currentBeneficiaryMsisdn)

            // An enabled callback with an empty body consumes every back press while the view
            // lifecycle lasts. It is registered only after the first tap.
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {}
            }
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                callback
            )
        }

        // An empty price selects the free wording, which formats only the spelled-out number;
        // otherwise both the number and the price are formatted into the description.
        if (TextUtils.isEmpty(price)) {
            binding.btAdd.contentDescription = getString(R.string.favnumadd_confirmationpopup_a11y_free_button, with(FavoriteNumbersTools) { favoriteNumbersViewModel
                .currentBeneficiaryMsisdn.getSpelling() })
        } else {
            binding.btAdd.contentDescription = getString(R.string.favnumadd_confirmationpopup_a11y_button,
                    with(FavoriteNumbersTools) { favoriteNumbersViewModel.currentBeneficiaryMsisdn.getSpelling() }, price)
        }

        (requireActivity() as BaseActivity).supportActionBar?.setTitle(getString(R.string.favnumadd_confirmationpopup_bartitle))
    }
}
