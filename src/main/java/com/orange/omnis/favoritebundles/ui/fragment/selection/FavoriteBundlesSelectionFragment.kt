/*
 * Shows the favorite bundles selection screen and binds its layout to a view model built for the
 * context passed in the navigation arguments. The view model is resolved in onAttach and observes
 * the fragment lifecycle until onDetach, so it exists before onViewCreated binds it. While the
 * view is started, two collectors handle one-shot events: one pops the back stack, the other
 * finishes the host activity. Each collector resets its flow to null after acting.
 */
package com.orange.omnis.favoritebundles.ui.fragment.selection

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.orange.omnis.favoritebundles.data.model.FavoriteBundlesContext
import com.orange.omnis.favoritebundles.ui.R
import com.orange.omnis.favoritebundles.ui.databinding.FragmentFavoriteBundlesSelectionBinding
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate

class FavoriteBundlesSelectionFragment : BaseFragment(R.layout.fragment_favorite_bundles_selection) {
    private val binding by FragmentViewBindingDelegate(FragmentFavoriteBundlesSelectionBinding::class.java)

    private val navArgs by navArgs<FavoriteBundlesSelectionFragmentArgs>()
    lateinit var selectionViewModel: FavoriteBundlesSelectionViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The navigation argument is handed to the injector as the factory argument, so the view
        // model is built for that bundle context.
        selectionViewModel =
            kodein.direct.instance<FavoriteBundlesContext, FavoriteBundlesSelectionViewModel>(
                arg = navArgs.favoriteBundlesContext
            )

        lifecycle.addObserver(selectionViewModel)
    }

    /**
     * Removing the observer here pairs with the registration in onAttach, so a detached fragment
     * stops driving the view model.
     */
    override fun onDetach() {
        lifecycle.removeObserver(selectionViewModel)

        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = selectionViewModel

        lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts on the next start, so
            // navigation is never attempted while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                with(selectionViewModel) {
                    launch {
                        // Null marks an event that has already been handled
                        popBackStackObservable.filterNotNull().collect {
                            findNavController().run {
                                popBackStack()
                            }
                            // Clearing the value keeps a restarted collector from popping the back
                            // stack again for the same event.
                            popBackStackObservable.value = null
                        }
                    }

                    launch {
                        closeFavoriteBundlesObservable.filterNotNull().collect {
                            activity?.finish()
                            closeFavoriteBundlesObservable.value = null
                        }
                    }
                }
            }
        }
    }
}
