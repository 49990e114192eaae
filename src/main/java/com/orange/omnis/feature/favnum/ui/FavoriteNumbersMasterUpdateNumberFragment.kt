/*
 * Lets the user pick a new number to replace one in a favourite-numbers group, reusing the
 * contact-selection screen and then moving to a confirm screen with both numbers and the group id.
 */
package com.orange.omnis.feature.favnum.ui

import androidx.navigation.Navigation
import android.os.Bundle
import android.view.View
import com.orange.omnis.ui.BaseActivity

class FavoriteNumbersMasterUpdateNumberFragment : FavoriteNumbersSelectContactFragment() {

    lateinit var oldMsisdn: String

    /**
     * Uses the oldMsisdn and groupId set in onViewCreated. Reading oldMsisdn before it is set
     * throws, because it is lateinit and only assigned when arguments exist.
     */
    override fun launchNextFragment(msisdn: String) {
        val confirmFragment = FavoriteNumbersMasterUpdateNumberFragmentDirections.toFavnumMasterUpdateNumberConfirmFragment()
        confirmFragment.msisdn = msisdn
        confirmFragment.oldMsisdn = oldMsisdn
        confirmFragment.groupId = groupId
        Navigation.findNavController(requireView()).navigate(confirmFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val safeArgs = FavoriteNumbersMasterUpdateNumberFragmentArgs.fromBundle(it)
            groupId = safeArgs.groupId
            oldMsisdn = safeArgs.msisdn
        }
        (requireActivity() as BaseActivity).supportActionBar?.setTitle(
            getString(R.string.favnummodify_main_bartitle)
        )
    }
}
