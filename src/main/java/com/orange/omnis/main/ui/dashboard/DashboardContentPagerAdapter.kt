/*
 * Serves a fixed fragment list to a pager, refreshing attached fragments by index and scrolling a
 * page to the top when it becomes primary.
 */
package com.orange.omnis.main.ui.dashboard

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.universe.DashboardContentFragment

@InternalApi
class DashboardContentPagerAdapter(
    fragmentManager: FragmentManager,
    private var fragments: List<DashboardContentFragment> = listOf()
) : FragmentStatePagerAdapter(fragmentManager, 1) {

    private var currentPosition = 0

    fun refresh(updatedFragments: List<DashboardContentFragment>) {
        // Only added fragments are refreshed; fragment i gets updatedFragments[i], or null when
        // that list is shorter.
        fragments.forEachIndexed { i, fragment ->

            if (fragment.isAdded) {
                val data = updatedFragments.getOrNull(i)

                fragment.refresh(true, data)
            }
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {

        // The pager can call setPrimaryItem again for the same page, so scrolling only on a change
        // keeps the current page's scroll position. Starting at 0 means the first page is not
        // scrolled on first display.
        if (position != currentPosition) {
            fragments[position].scrollToTop()
            currentPosition = position
        }

        super.setPrimaryItem(container, position, obj)
    }

    override fun getCount() = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
