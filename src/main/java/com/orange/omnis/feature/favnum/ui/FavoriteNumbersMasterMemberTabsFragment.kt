/*
 * Shows the Master and Member lists as two swipeable pages under a tab strip, with the toolbar set
 * as the action bar with an up button and a title. onCreateView inflates the layout and keeps the
 * pager and tab views, and onViewCreated then uses them, so it relies on that order. The
 * showMasterTab navigation argument chooses the starting page. From then on currentTabItem and two
 * listeners keep the pager and the tabs on the same index.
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
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMasterMemberTabsBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment

/**
 * Display ViewPager with Master and Member lists
 */
class FavoriteNumbersMasterMemberTabsFragment : BaseFragment() {

    /**
     * Resolved lazily on first use in onCreateView. It is scoped to this fragment through
     * ViewModelProvider(this), so it is not the instance held by the activity.
     */
    private val favoriteNumbersViewModel by lazy {
        // The factory comes from the fragment's dependency container
        ViewModelProvider(this, direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null))
            .get(FavoriteNumbersViewModel::class.java)
    }

    private lateinit var viewPager: ViewPager

    private lateinit var tabLayout: TabLayout

    /**
     * Index of the page shown, either MASTER_LIST or MEMBER_LIST. It is set from the argument,
     * updated on each tab selection and read by resyncTabs.
     */
    private var currentTabItem: Int = 0

    companion object {
        const val MASTER_LIST = 0
        const val MEMBER_LIST = 1
    }

    /**
     * Pushes currentTabItem to both widgets. The safe call skips the tab selection if the tab
     * strip has no tab at that index.
     */
    private fun resyncTabs() {
        viewPager.currentItem = currentTabItem
        tabLayout.getTabAt(currentTabItem)?.select()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentFavnumMasterMemberTabsBinding = FragmentFavnumMasterMemberTabsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = favoriteNumbersViewModel

        viewPager = binding.pager
        tabLayout = binding.tabLayout

        val toolbar: Toolbar = binding.root.findViewById(R.id.toolbar)
        (activity as BaseActivity).setSupportActionBar(toolbar)
        (activity as BaseActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts as true, so a fragment opened without arguments lands on the Master page. The run
        // branch only sets the same value again.
        var showMasterTabArgument = true
        arguments?.let {
            val fragmentArgs: FavoriteNumbersMasterMemberTabsFragmentArgs = FavoriteNumbersMasterMemberTabsFragmentArgs.fromBundle(it)
            showMasterTabArgument = fragmentArgs.showMasterTab
        } ?: run {
            showMasterTabArgument = true
        }

        // Uses childFragmentManager so the page fragments are nested in this fragment and go away
        // with it.
        viewPager.adapter = PagerAdapter(childFragmentManager)

        // Select current page
        currentTabItem = if (showMasterTabArgument) MASTER_LIST else MEMBER_LIST
        viewPager.currentItem = currentTabItem

        // The pager-to-tabs listener moves the tab indicator on swipes. The tab listener below
        // moves the pager and records the index when a tab is picked.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                currentTabItem = tab.position
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        // Runs after both listeners are registered. For example, showMasterTab false gives
        // currentTabItem 1, so page 1 and tab 1 are selected together.
        resyncTabs()

        (requireActivity() as BaseActivity).supportActionBar?.apply {
            setTitle(getString(R.string.favnumlist_main_bartitle))
        }
    }

    /**
     * Map each tab with a number
     */
    class PagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * @return the number of pages to display
         */
        override fun getCount(): Int {
            // Matches the two indexes MASTER_LIST (0) and MEMBER_LIST (1).
            return 2
        }

        /**
         * @param position - the position of the page to display
         * @return the fragment to display for each page
         */
        override fun getItem(position: Int): Fragment {
            // Each call builds a new fragment. Any position other than 1 falls back to the Master
            // list.
            return when (position) {
                MASTER_LIST -> {
                    FavoriteNumbersMasterListsFragment()
                }
                MEMBER_LIST -> {
                    FavoriteNumbersMemberListsFragment()
                }
                else -> {
                    FavoriteNumbersMasterListsFragment()
                }
            }
        }
    }
}
