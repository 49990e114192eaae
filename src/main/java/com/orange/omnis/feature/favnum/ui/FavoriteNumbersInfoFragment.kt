/*
 * Shows the favourite numbers info screen with a subscribe button. onCreateView inflates and binds
 * the layout, then puts its toolbar on the host activity as the action bar with up navigation and
 * a title. onViewCreated relies on the binding set there to wire the button. A click checks the
 * view model's activation link: if there is one, it navigates to the web view destination.
 * Otherwise it passes the view model's consumption plan and a category name to the options
 * contract, which comes from dependency injection.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumInfoBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import org.kodein.di.android.x.viewmodel.viewModel
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import org.kodein.di.generic.instance

class FavoriteNumbersInfoFragment : BaseFragment() {
    private val favoriteNumbersViewModel: FavoriteNumbersViewModel by viewModel()

    /**
     * Kodein resolves this lazily, on first access, which happens only on a click when no
     * activation link is set.
     */
    private val optionsUiContract: OptionsUiContract by instance()

    private lateinit var binding: FragmentFavnumInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentFavnumInfoBinding.inflate(inflater, container, false).apply {
            binding = this
            lifecycleOwner = viewLifecycleOwner
            viewModel = favoriteNumbersViewModel
            val toolbar = root.findViewById<Toolbar>(R.id.toolbar)
            (activity as BaseActivity).apply {
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.title = getString(R.string.favnumlist_main_bartitle)
            }
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subscribe.setOnClickListener {
            // Open the activation page when a link is known, otherwise fall back to the options catalogue
            if (favoriteNumbersViewModel.activationLink != null) {
                NavHostFragment.findNavController(this).navigate(R.id.action_FavnumInfoFragment_to_favoriteNumbersWebViewFragment)
            } else {
                // requireActivity throws if the fragment is detached. The safe cast leaves the
                // result launcher null when the host is not FavoriteNumbersMainActivity.
                optionsUiContract.showOptionsByCategory(
                    requireActivity() as BaseActivity,
                    favoriteNumbersViewModel.consumptionPlan,
                    getString(R.string.favnum_redirect_category_name),
                    fromMenuItem = false,
                    activityResultLauncher = (activity as? FavoriteNumbersMainActivity)?.activityResultLauncher
                )
            }
        }
    }
}
