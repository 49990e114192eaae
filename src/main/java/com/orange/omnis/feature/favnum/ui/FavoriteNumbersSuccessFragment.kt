/*
 * Shows the success screen after a favorite number is added or updated, choosing its message from
 * the view model's current operation. The view model comes from a factory in the DI container and
 * is scoped to this fragment. The binding must be inflated in onCreateView before onViewCreated
 * wires the result button, the back handler and the toolbar. Both the primary button and back
 * press leave through exit, which marks the flow DONE and then refetches the groups.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumSuccessBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull

internal class FavoriteNumbersSuccessFragment : BaseFragment() {

    // The view model factory is resolved from the DI container
    private val favoriteNumbersViewModel : FavoriteNumbersViewModel by lazy {
        // Being lazy, the container is only queried on first access, which happens in
        // onViewCreated or exit.
        val factory: ViewModelProvider.Factory = direct.dkodein
            .Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        ViewModelProvider(this, factory).get(FavoriteNumbersViewModel::class.java)
    }

    private fun exit() {
        // State is set to DONE before the refetch starts, so observers see the flow end first.
        favoriteNumbersViewModel.state.updateValue(FavoriteNumbersViewModel.State.DONE)
        favoriteNumbersViewModel.fetchGroups()
    }

    private lateinit var binding: FragmentFavnumSuccessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here, because the fragment manager adds the returned root
        // itself.
        binding = FragmentFavnumSuccessBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions bound in the layout would not update.
        binding.lifecycleOwner = this
        (activity as BaseActivity).setSupportActionBar(binding.root.findViewById(R.id.toolbar))
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lResult.setOnPrimaryButtonClick {
            exit()
        }

        // If operation is null or any other value, the layout's default message stays and
        // msisdnToAdd is left as it is.
        when(favoriteNumbersViewModel.operation.value) {
            FavoriteNumbersViewModel.Operation.ADD -> {
                // The pending number is cleared once it has been saved, so a later add flow does
                // not start with it.
                favoriteNumbersViewModel.msisdnToAdd = null
                binding.lResult.setActionResultMessage(getString(R.string.favnumadd_success_message))

            }
            FavoriteNumbersViewModel.Operation.UPDATE -> {
                favoriteNumbersViewModel.msisdnToAdd = null
                binding.lResult.setActionResultMessage(getString(R.string.favnummodify_success_message))
            }
            else -> {}
        }

        // Created enabled, so back press always goes through exit instead of the default pop.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exit()
            }
        }
        // Tying the callback to the view lifecycle removes it when the view is destroyed, so a
        // recreated view does not stack duplicate handlers.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        (requireActivity() as BaseActivity).supportActionBar?.setTitle("")
        (requireActivity() as BaseActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
    }
}
