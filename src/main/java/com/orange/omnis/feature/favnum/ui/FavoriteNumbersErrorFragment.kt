/*
 * Shows the failure screen after a favorite-numbers operation. The headline depends on the view
 * model's current operation, and the detail comes from its error through
 * FavoriteNumbersErrorDescriptor. Both the error button and the back press leave through exit().
 * The host activity must be a BaseActivity, because the toolbar is installed as its action bar.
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
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumGenericErrorBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment

class FavoriteNumbersErrorFragment : BaseFragment() {

    // View model built with the factory provided by the DI container
    private val favoriteNumbersViewModel: FavoriteNumbersViewModel by lazy {
        ViewModelProvider(
            this,
            direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        ).get(FavoriteNumbersViewModel::class.java)
    }

    private lateinit var binding: FragmentFavnumGenericErrorBinding

    /**
     * Marks the flow DONE and then reloads the groups; the error button and the back callback both
     * end up here.
     */
    private fun exit() {
        favoriteNumbersViewModel.state.updateValue(FavoriteNumbersViewModel.State.DONE)
        favoriteNumbersViewModel.fetchGroups()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFavnumGenericErrorBinding.inflate(inflater, container, false)
        // Lets the bound layout observe LiveData using this fragment's lifecycle.
        binding.lifecycleOwner = this
        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
        (activity as BaseActivity).setSupportActionBar(toolbar)
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.lResult.setOnErrorButtonClick {
            exit()
        }

        when (favoriteNumbersViewModel.operation.value) {
            FavoriteNumbersViewModel.Operation.LEAVE -> {
                binding.lResult.setActionResultMessage(getString(R.string.favnummember_failure_message))
            }
            FavoriteNumbersViewModel.Operation.ADD -> {
                // ADD and UPDATE clear msisdnToAdd; LEAVE and REMOVE leave it unchanged. A null or
                // other operation keeps the layout's default headline.
                favoriteNumbersViewModel.msisdnToAdd = null
                binding.lResult.setActionResultMessage(getString(R.string.favnumadd_failure_message))
            }
            FavoriteNumbersViewModel.Operation.UPDATE -> {
                favoriteNumbersViewModel.msisdnToAdd = null
                binding.lResult.setActionResultMessage(getString(R.string.favnummodify_failure_message))
            }
            FavoriteNumbersViewModel.Operation.REMOVE -> {
                binding.lResult.setActionResultMessage(getString(R.string.favnumdelete_failure_description))
            }
            else -> {
            }
        }

        // With no error, the info line is set to an empty string.
        binding.lResult.setActionResultInfo(
            favoriteNumbersViewModel.error.value?.let {
                FavoriteNumbersErrorDescriptor().getMessageResource(
                    requireActivity(),
                    it,
                    favoriteNumbersViewModel.config.displayMessageFromBackend
                )
            }
                ?: "")

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exit()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        (requireActivity() as BaseActivity).supportActionBar?.setTitle("")
        (requireActivity() as BaseActivity).supportActionBar?.setHomeAsUpIndicator(
            R.drawable.ic_close
        )
    }
}
