/*
 * Provides the pages of the invoices ViewPager: the list tab always, and a graph tab only when
 * displayInvoicesChart is true. The page count and the titles follow that same flag.
 */
package com.orange.omnis.library.invoices.ui.navigation

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.orange.omnis.library.invoices.ui.R

internal class InvoicesPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val displayInvoicesChart: Boolean
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = if (displayInvoicesChart) 2 else 1

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 gives the graph page; with a count of 1, only position 0 is
        // ever requested.
        return if (position == 0) InvoicesListFragment() else InvoicesGraphFragment()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(
            when (position) {
                0 -> R.string.consumption_invoices_list_tab_title
                1 -> R.string.consumption_invoices_list_graphic_title
                else -> R.string.empty
            }
        )
    }
}
