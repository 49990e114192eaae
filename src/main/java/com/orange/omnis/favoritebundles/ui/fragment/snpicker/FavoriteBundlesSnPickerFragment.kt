/*
 * Shows a picker screen whose view model is built from the FavoriteBundlesSource passed as a
 * navigation argument and bound into the data-binding layout. While the view is at least started,
 * the fragment collects navigation directions from the view model, follows each one and then
 * clears it.
 */
package com.orange.omnis.favoritebundles.ui.fragment.snpicker

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.orange.omnis.favoritebundles.data.model.FavoriteBundlesSource
import com.orange.omnis.favoritebundles.ui.R
import com.orange.omnis.favoritebundles.ui.databinding.FragmentFavoriteBundlesSnPickerBinding
import com.orange.omnis.library.common.utils.extensions.safeNavigateTo
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance

class FavoriteBundlesSnPickerFragment : BaseFragment(R.layout.fragment_favorite_bundles_sn_picker) {

    private val navArgs: FavoriteBundlesSnPickerFragmentArgs by navArgs()

    private val binding: FragmentFavoriteBundlesSnPickerBinding by FragmentViewBindingDelegate(FragmentFavoriteBundlesSnPickerBinding::class.java)

    private lateinit var snPickerViewModel: FavoriteBundlesSnListViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned here, before the binding below reads it. The factory is looked up by the
        // argument type FavoriteBundlesSource and given the source from navArgs.
        snPickerViewModel = kodein.direct.instance<FavoriteBundlesSource, FavoriteBundlesSnListViewModel>(arg = navArgs.favoriteBundlesSource)

        // Lets the layout's bound values follow the view's lifecycle instead of the fragment's,
        // which outlives its view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = snPickerViewModel
        lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and restarts when it
            // returns, so no navigation happens while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Navigate once per pending direction, then clear it
                    snPickerViewModel.navigateToObservable.filterNotNull().collect {
                        safeNavigateTo(it)
                        // Resetting to null means a restarted collection does not replay a
                        // direction already handled, and filterNotNull drops this reset value.
                        snPickerViewModel.navigateToObservable.value = null
                    }
                }
            }
        }
    }

}
