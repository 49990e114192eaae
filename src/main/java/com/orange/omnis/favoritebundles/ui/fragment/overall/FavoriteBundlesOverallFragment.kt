/*
 * Shows the overall favorite-bundles screen: it gets its view model from Kodein using the context
 * in the navigation arguments, binds it to the layout, and navigates to each non-null target the
 * view model emits, but only while the view is at least STARTED.
 */
package com.orange.omnis.favoritebundles.ui.fragment.overall

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.orange.omnis.favoritebundles.data.model.FavoriteBundlesContext
import com.orange.omnis.favoritebundles.ui.R
import com.orange.omnis.favoritebundles.ui.databinding.FragmentFavoriteBundlesOverallBinding
import com.orange.omnis.library.common.utils.extensions.safeNavigateTo
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance

class FavoriteBundlesOverallFragment : BaseFragment(R.layout.fragment_favorite_bundles_overall) {

	private val navArgs by navArgs<FavoriteBundlesOverallFragmentArgs>()
	private val binding by FragmentViewBindingDelegate(FragmentFavoriteBundlesOverallBinding::class.java)

	lateinit var overallViewModel: FavoriteBundlesOverallViewModel

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The lateinit field is set here, so reading it before onViewCreated throws.
		overallViewModel = kodein.direct.instance<FavoriteBundlesContext, FavoriteBundlesOverallViewModel>(
			arg = navArgs.favoriteBundlesContext
		)
		binding.apply {
			// The view's lifecycle makes binding observers stop with the view rather than the
			// fragment.
			lifecycleOwner = viewLifecycleOwner
			viewModel = overallViewModel
		}
		lifecycleScope.launch {
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				with(overallViewModel) {
					launch {
						navigateToObservable
							.filterNotNull()
							.collect {
								safeNavigateTo(it)
								// Resetting to null keeps the same destination from firing again
								// when collection restarts after returning to STARTED.
								navigateToObservable.value = null
							}
					}
				}
			}
		}
	}
}
