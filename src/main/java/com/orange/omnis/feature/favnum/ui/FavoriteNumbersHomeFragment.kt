/*
 * Builds the favourite numbers home screen from a data-bound layout wired to the view model,
 * installs the layout's own toolbar as the host activity's action bar with up navigation, and
 * fills a placeholder list with skeleton rows. onCreateView must run first: it assigns the
 * lateinit binding that onViewCreated then uses to set up the skeleton list, before it resets the
 * view model and sets the bar title.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumHomeBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import org.kodein.di.android.x.viewmodel.viewModel
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter

class FavoriteNumbersHomeFragment : BaseFragment() {
    private val favoriteNumbersViewModel: FavoriteNumbersViewModel by viewModel()
    private lateinit var binding: FragmentFavnumHomeBinding

    /**
     * Shows SKELETON_LIST_SIZE (3) rows of the skeleton item layout; setHasFixedSize tells the
     * RecyclerView that adapter changes do not alter its own size.
     */
    private fun initializeSkeletonRecyclerView() {
        binding.listsSkeleton.adapter = SkeletonAdapter(
            SKELETON_LIST_SIZE,
            R.layout.favnum_skeleton_lists_item
        )
        binding.listsSkeleton.setHasFixedSize(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentFavnumHomeBinding.inflate(inflater, container, false).apply {
            binding = this
            // Using the view's lifecycle rather than the fragment's stops bound observers from
            // updating a destroyed view hierarchy.
            lifecycleOwner = viewLifecycleOwner
            viewModel = favoriteNumbersViewModel
            val toolbar = root.findViewById<Toolbar>(R.id.toolbar)
            (activity as BaseActivity).apply {
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeSkeletonRecyclerView()
        favoriteNumbersViewModel.reset()
        (requireActivity() as BaseActivity).supportActionBar?.title = getString(R.string.favnumlist_main_bartitle)
    }

    companion object {
        const val SKELETON_LIST_SIZE = 3
    }
}
