/*
 * Feeds a ViewPager2 with two pages for one msisdn. Each page fragment is built fresh through its
 * newInstance factory, so the msisdn travels in that fragment's arguments.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.InvoicesPaidFragment
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.InvoicesUnpaidFragment
import com.orange.omnis.ui.BaseFragment

/**
 * Internal pager adapter showing the unpaid and the paid invoices pages.
 */
internal class InvoicesOverallPagerAdapter(
    fragment: Fragment,
    private val msisdn: String
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // Fixed at two, matching the two branches in createFragment.
        return 2
    }

    override fun createFragment(position: Int): BaseFragment {
        // Position 0 gives the unpaid page; every other position, which is only 1 with two items,
        // gives the paid page.
        return if (position == 0) {
            InvoicesUnpaidFragment.newInstance(msisdn)
        } else {
            InvoicesPaidFragment.newInstance(msisdn)
        }
    }
}
