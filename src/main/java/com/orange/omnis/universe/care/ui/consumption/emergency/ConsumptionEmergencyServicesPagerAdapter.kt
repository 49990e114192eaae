/*
 * Builds the fragment list for the emergency-services pager from an AvailableServices value: one
 * ConsumptionEmergencyServiceFragment per service, keyed by page index in a SparseArray. getCount,
 * getItem and getPageTitle all read that array, so the order fixed in init is the tab order.
 */
package com.orange.omnis.universe.care.ui.consumption.emergency

import android.content.Context
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter as w_2
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.universe.care.domain.EmergencyServiceType
import com.orange.omnis.universe.care.ui.R

@InternalApi
class ConsumptionEmergencyServicesPagerAdapter(
        private val context: Context,
        fragmentManager: FragmentManager,
        availableServices: ConsumptionEmergencyServicesViewModel.AvailableServices?)
    // Behavior 1: only the current fragment is resumed
    : w_2(fragmentManager, 1) {

    /**
     * Public so the activity can refresh each fragment when the network comes back. Keys are page
     * indices that start at 0.
     */
    var fragments = SparseArray<ConsumptionEmergencyServiceFragment>()

    init {

        when (availableServices) {
            // The credit page always comes first. With both services, the credit fragment is page
            // 0 and the data fragment page 1, which gives a count of 2.
            ConsumptionEmergencyServicesViewModel.AvailableServices.CREDITS -> fragments.put(0, ConsumptionEmergencyServiceFragment.newInstance(EmergencyServiceType.CREDIT))
            ConsumptionEmergencyServicesViewModel.AvailableServices.BUNDLES -> fragments.put(0, ConsumptionEmergencyServiceFragment.newInstance(EmergencyServiceType.DATA))
            ConsumptionEmergencyServicesViewModel.AvailableServices.CREDITS_AND_BUNDLES -> {
                fragments.put(0, ConsumptionEmergencyServiceFragment.newInstance(EmergencyServiceType.CREDIT))
                fragments.put(1, ConsumptionEmergencyServiceFragment.newInstance(EmergencyServiceType.DATA))
            }
            // NONE or null leaves the array empty, so getCount returns 0 and no page is shown.
            ConsumptionEmergencyServicesViewModel.AvailableServices.NONE, null -> Unit
        }
    }

    override fun getCount(): Int = fragments.size()

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * Uses the fragment's own title resource and falls back to R.string.empty when no fragment
     * sits at that position.
     */
    override fun getPageTitle(position: Int): CharSequence =
            context.getString(fragments[position]?.pageTitleRes ?: R.string.empty)

}
