/*
 * Reuses the inherited contact-selection screen for adding a number to a group, then forwards the
 * chosen number to the confirmation screen. The group id and price it received through the
 * navigation arguments are passed along with it.
 */
package com.orange.omnis.feature.favnum.ui

import androidx.navigation.Navigation
import android.os.Bundle
import android.view.View
import com.orange.omnis.ui.BaseActivity

class FavoriteNumbersMasterAddNumberFragment : FavoriteNumbersSelectContactFragment() {

    override fun launchNextFragment(msisdn: String) {
        val directions = FavoriteNumbersMasterAddNumberFragmentDirections.toFavnumMasterAddNumberConfirmFragment()
        directions.msisdn = msisdn
        // groupId and price are inherited fields, filled in onViewCreated from this fragment's
        // arguments.
        directions.groupId = groupId
        directions.price = price

        Navigation.findNavController(requireView()).navigate(directions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val args = FavoriteNumbersMasterAddNumberFragmentArgs.fromBundle(it)
            groupId = args.groupId
            price = args.price
        }

        (requireActivity() as BaseActivity).supportActionBar?.setTitle(getString(R.string.favnumadd_number_bartitle))
    }
}
