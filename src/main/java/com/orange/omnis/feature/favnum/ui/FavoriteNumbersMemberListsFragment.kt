/*
 * Shows the groups the user is a member of as a list, with placeholder rows and an error view, and
 * opens a group's detail screen when a row is tapped. onCreateView inflates the binding and hooks
 * it to the shared view model, then onViewCreated builds the adapters and starts observing
 * memberOfGroups, so the binding must exist before any initializer runs. The masterOfGroups value
 * decides both whether the toolbar is used and whether the screen view is logged.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController

import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMemberListsBinding
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.favnum.FavnumView
import com.orange.omnis.library.analytics.telco.favnum.FavoriteNumberViewType
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter

import org.kodein.di.android.x.viewmodel.viewModel
import org.kodein.di.generic.instanceOrNull

public class FavoriteNumbersMemberListsFragment : BaseFragment() {
    
    /**
     * Assigned in onCreateView; every initializer reads it, so none of them may run earlier.
     */
    private lateinit var binding: FragmentFavnumMemberListsBinding
    /**
     * Must be built before the memberOfGroups observer is registered, because each emission is
     * written straight into it.
     */
    private lateinit var memberListsAdapter: MemberListsAdapter
    
    private val favoriteNumbersViewModel: FavoriteNumbersViewModel by viewModel()
    /**
     * Resolves to null when no logger is bound, and the safe call in onResume then skips logging.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    
    private fun initializeErrorsDescriptors() {
        FavoriteNumbersErrorDescriptor().let {
            binding.lError.errorDescriptor = it
        }
    }
    
    private fun initializeRecyclerView() {
        requireActivity().let { activity ->
            memberListsAdapter = MemberListsAdapter(activity,
                ::onMemberListClicked)
        }
        binding.memberListsView.apply {
            adapter = memberListsAdapter
            setHasFixedSize(true)
        }
    }
    
    private fun initializeSkeletonRecyclerView() {
        // The safe call skips setup when the inflated layout has no skeleton view.
        binding.listsSkeleton?.apply {
            // Shows three placeholder rows.
            adapter = SkeletonAdapter(3, R.layout.favnum_skeleton_lists_item)
            setHasFixedSize(true)
        }
    }
    
    fun onMemberListClicked(group: Group) {
        FavoriteNumbersMemberListsFragmentDirections.toFavnumMemberListDetailFragment()
            .apply {
                // Passes only the group id to the detail screen, which must look the group up from
                // it.
                groupId = group.id
            }.run {
                requireView().findNavController().navigate(this)
            }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFavnumMemberListsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = favoriteNumbersViewModel
        
        // The activity's action bar is set to this toolbar only when the user masters no groups
        // (null or empty list).
        if (favoriteNumbersViewModel.masterOfGroups.value.isNullOrEmpty()) {
            val actionBarToolbar: Toolbar = binding.root.findViewById(R.id.toolbar)
            (activity as BaseActivity).setSupportActionBar(actionBarToolbar)
            (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)   
        }

        binding.headerTile?.setOnButtonClickListener {
            requireView().findNavController().navigate(R.id.to_FavnumInfoFragment)
        }
        binding.root.findViewById<View>(R.id.toolbar)
            .apply {
                // Null and non-empty lists both hide the toolbar; only an empty list shows it. For
                // example, 2 groups gives 2 != 0, so GONE, and null gives null != 0, also GONE.
                visibility =
                    if (favoriteNumbersViewModel.masterOfGroups.value?.size != 0)
                        View.GONE else View.VISIBLE
            }
        return binding.root
    }
    
    override fun onResume() {
        super.onResume()
        // Log the view only if the user owns groups
        if (!favoriteNumbersViewModel.masterOfGroups.value.isNullOrEmpty()) {
            // Runs on every resume, so returning to the screen logs the view again.
            analyticsLogger?.logEvent(FavnumView(FavoriteNumberViewType.MEMBER))
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeRecyclerView()
        initializeSkeletonRecyclerView()
        initializeErrorsDescriptors()
        
        // The observer is tied to this view, so it goes away when the view is destroyed.
        favoriteNumbersViewModel.memberOfGroups.observe(viewLifecycleOwner, {
            // Each emission replaces the adapter's whole group list.
            memberListsAdapter.groups = it
        })
        (requireActivity() as BaseActivity).supportActionBar?.run {
            title = getString(R.string.favnumlist_main_bartitle)
        }
    }
}
