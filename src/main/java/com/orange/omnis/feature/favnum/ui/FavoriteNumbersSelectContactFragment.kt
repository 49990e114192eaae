/*
 * Hosts a contact picker for adding a favorite number: it inflates the layout, installs the
 * toolbar as the action bar and embeds a shared ContactListFragment as a child. Text typed in the
 * search field is forwarded to that list as a filter, and a picked contact's MSISDN is validated
 * against the selected group before a subclass moves on. Both groupId and the view model's group
 * list must be ready before any contact is chosen.
 */
package com.orange.omnis.feature.favnum.ui

import org.kodein.di.direct
import org.kodein.di.generic.instance
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersMsisdnChecker
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumSelectContactBinding
import com.orange.omnis.library.contact.ui.ContactListFragment
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment

/**
 * Subclasses decide what happens after a number passes validation by implementing
 * launchNextFragment.
 */
abstract class FavoriteNumbersSelectContactFragment : BaseFragment() {

    /**
     * Created on first access, scoped to this fragment, and built with the
     * ViewModelProvider.Factory taken from the dependency container.
     */
    private val favoriteNumbersViewModel by lazy {
        ViewModelProvider(
            this@FavoriteNumbersSelectContactFragment,
            direct.instance<ViewModelProvider.Factory>()
        ).get(FavoriteNumbersViewModel::class.java)
    }

    /**
     * Must be assigned before a contact is clicked; it is matched against the ids in
     * masterOfGroups.
     */
    lateinit var groupId: String

    lateinit var price: String

    private val contactListFragment: ContactListFragment by instance()
    private lateinit var binding: FragmentFavnumSelectContactBinding

    private val omnisConfiguration: OmnisConfiguration by instance()
    /**
     * Holds the latest text typed in the search field.
     */
    private var saveFilter: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavnumSelectContactBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout refresh with this fragment's lifecycle.
        binding.lifecycleOwner = this

        (activity as BaseActivity).apply {
            setSupportActionBar(binding.root.findViewById(R.id.toolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        binding.favnumNumberSearchEditText.addTextChangedListener(object :
            TextWatcher {

            // Each edit clears any error on the search field, re-enables the list's select button
            // and reruns the search with the whole current text.
            override fun afterTextChanged(s: Editable?) {
                saveFilter = s.toString()
                binding.favnumNumberSearchLayout.error = null
                contactListFragment.enableSelectButton(true)
                contactListFragment.searchContact(saveFilter)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                //Nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //Nothing
            }
        })

        // Only the MSISDN is used; the second callback value is ignored.
        contactListFragment.setContactSelectedListener { msisdn, _ ->
            onContactClick(msisdn)
        }
        with(childFragmentManager.beginTransaction()) {
            replace(
                R.id.contacts_list,
                contactListFragment
            )
            commit()
        }
        // Runs the replace at once, so the list fragment is attached before the view is returned.
        childFragmentManager.executePendingTransactions()
        return binding.root
    }

    private fun onContactClick(msisdn: String) {
        // If masterOfGroups has no value or no group with this id, the cast to Group throws.
        val selectedGroup =
            favoriteNumbersViewModel.masterOfGroups.value?.firstOrNull { it.id == groupId } as Group
        val msisdnChecker = FavoriteNumbersMsisdnChecker(
            favoriteNumbersViewModel.config,
            omnisConfiguration
        )

        // Only a number accepted by checkMsisdnBeforeAdd reaches launchNextFragment; the current
        // plan's own MSISDN is passed along for that check.
        if (FavoriteNumbersTools.checkMsisdnBeforeAdd(
                requireContext(),
                msisdnChecker,
                msisdn,
                selectedGroup,
                favoriteNumbersViewModel.consumptionPlan?.msisdn
            )
        ) {
            launchNextFragment(msisdn)
        }
    }

    abstract fun launchNextFragment(msisdn: String)
}
