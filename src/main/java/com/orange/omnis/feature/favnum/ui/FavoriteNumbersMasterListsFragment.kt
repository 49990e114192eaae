/*
 * Shows the groups the user manages as one flat scrolling list and turns taps on its rows into
 * navigation to the add, update-confirm, add-confirm or detail screens. onCreateView inflates the
 * binding and sets up the toolbar, and only then do the setup steps in onViewCreated run. The
 * observer on masterOfGroups turns each group into a GroupLabel, an optional price-header marker
 * and EnrichedSlot rows, and assigns them to the adapter. Taps come back through
 * onMasterListClicked. A pending msisdnToAdd in the view model switches each tap into a checked
 * confirm flow instead of the normal screens.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import logging.AppLog
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersMsisdnChecker
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.ui.data.EnrichedSlot
import com.orange.omnis.feature.favnum.ui.data.GroupLabel
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMasterListsBinding
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.favnum.FavnumAddButton
import com.orange.omnis.library.analytics.telco.favnum.FavnumView
import com.orange.omnis.library.analytics.telco.favnum.FavoriteNumberContext
import com.orange.omnis.library.analytics.telco.favnum.FavoriteNumberViewType
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

/**
 * 'Mes numéros préférés' main view
 */
internal class FavoriteNumbersMasterListsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFavnumMasterListsBinding

    /**
     * Created in initializeRecyclerView, which must run before the masterOfGroups observer writes
     * its items.
     */
    private lateinit var masterListsAdapter: MasterListsAdapter

    /**
     * Created on first use and owned by this fragment through ViewModelProvider(this), with the
     * factory taken from the Kodein container.
     */
    private val favoriteNumbersViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
                .get(FavoriteNumbersViewModel::class.java)
    }

    /**
     * Only used to build the msisdn checker next to the view model's config.
     */
    private val omnisConfiguration: OmnisConfiguration by instance()

    /**
     * Nullable injection: when no logger is bound, every analytics call below is skipped by its
     * safe call.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    // --------------------------------------------------------------------------------------------

    private fun initializeErrorsDescriptors() {

        val errorDescriptor = FavoriteNumbersErrorDescriptor()

        binding.lError.errorDescriptor = errorDescriptor
    }

    private fun initializeRecyclerView() {

        masterListsAdapter = MasterListsAdapter(requireActivity(), ::onMasterListClicked)

        binding.masterListsView.run {
            adapter = masterListsAdapter
            setHasFixedSize(true)
        }
    }

    private fun initializeSkeletonRecyclerView() {

        binding.listsSkeleton.let {

            // Shows three placeholder rows built from the skeleton item layout.
            it.adapter = SkeletonAdapter(3, R.layout.favnum_skeleton_lists_item)
            it.setHasFixedSize(true)
        }
    }

    /**
     * An empty price is logged as a FREE add and any other value as PAID. With a pending msisdn,
     * the group with this id must be in masterOfGroups, because the cast to Group throws when the
     * lookup yields null.
     */
    private fun onAddNumberClicked(price: String, groupId: String) {

        analyticsLogger?.logEvent(FavnumAddButton(if (price.isEmpty()) FavoriteNumberContext.FREE else FavoriteNumberContext.PAID))

        //If an msisdn is already being added
        favoriteNumbersViewModel.msisdnToAdd?.let { msisdnToAdd ->

            val group =
                    favoriteNumbersViewModel.masterOfGroups.value?.firstOrNull { it.id == groupId } as Group

            // Built fresh on each tap from the feature config and the app configuration.
            val favoriteNumbersMsisdnChecker =
                    FavoriteNumbersMsisdnChecker(
                        favoriteNumbersViewModel.config,
                        omnisConfiguration
                    )

            //Check msisdn and remove it from view model
            if (FavoriteNumbersTools.checkMsisdnBeforeAdd(
                    requireContext(),
                    favoriteNumbersMsisdnChecker, msisdnToAdd, group,
                    favoriteNumbersViewModel.consumptionPlan?.msisdn
                )) {

                // The check passed, so the add-confirm screen gets the pending msisdn, the group
                // and the price, and msisdnToAdd stays set.
                requireView().findNavController()
                        .navigate(FavoriteNumbersMasterListsFragmentDirections.toFavnumMasterAddNumberConfirmFragment().apply {
                            setMsisdn(msisdnToAdd)
                            setGroupId(groupId)
                            setPrice(price)
                        })
            }
            else {
                // The check failed, so the pending number is dropped and the next tap takes the
                // normal add or detail path.
                favoriteNumbersViewModel.msisdnToAdd = null
            }
        }
        ?: run {

            // With no pending number, the add screen opens for this group and price; free slots
            // pass "".
            requireView().findNavController()
                    .navigate(FavoriteNumbersMasterListsFragmentDirections.toFavnumMasterAddNumberFragment().apply {
                        setGroupId(groupId)
                        setPrice(price)
                    })
        }
    }

    /**
     * Only VALID number slots and a group's first empty slot react; other states and slot kinds
     * are ignored. For slots [VALID number, empty, empty], tapping the third slot does nothing,
     * because only the second has firstEmptyPosition set.
     */
    fun onMasterListClicked(slot: EnrichedSlot) {

        when (slot.slot) {
            is Slot.NumberSlot -> {

                if (slot.slot.state == Slot.NumberSlot.State.VALID) {
                    // A null label is passed on as "".
                    onMasterNumberClicked(slot.groupId,
                                          slot.slot.label ?: "")
                }
            }
            is Slot.EmptySlot -> {

                if (slot.firstEmptyPosition) {
                    // A null slot price becomes "", so onAddNumberClicked logs the add as FREE.
                    onAddNumberClicked(slot.slot.slotPrice() ?: "",
                                       slot.groupId)
                }
            }
            else -> {
                //nothing to do
            }
        }
    }

    /**
     * Tapping an existing number while a number is pending starts a replacement: the checked
     * pending msisdn becomes the new number and the tapped one the old number.
     */
    private fun onMasterNumberClicked(groupId: String, msisdn: String) {

        //If an msisdn is already being added
        favoriteNumbersViewModel.msisdnToAdd?.let { msisdnToAdd ->

            val group =
                    favoriteNumbersViewModel.masterOfGroups.value?.firstOrNull { it.id == groupId } as Group

            val favoriteNumbersMsisdnChecker =
                    FavoriteNumbersMsisdnChecker(
                        favoriteNumbersViewModel.config,
                        omnisConfiguration
                    )

            //Check msisdn and remove it from view model
            if (FavoriteNumbersTools.checkMsisdnBeforeAdd(
                    requireContext(),
                    favoriteNumbersMsisdnChecker, msisdnToAdd, group,
                    favoriteNumbersViewModel.consumptionPlan?.msisdn
                )) {

                // Sends the new msisdn, the replaced msisdn and the group to the update-confirm
                // screen.
                requireView().findNavController()
                        .navigate(FavoriteNumbersMasterListsFragmentDirections.toFavnumMasterUpdateNumberConfirmFragment().apply {
                            setMsisdn(msisdnToAdd)
                            setOldMsisdn(msisdn)
                            setGroupId(groupId)
                        })
            }
            else {
                // A failed check clears the pending number, so later taps open details instead.
                favoriteNumbersViewModel.msisdnToAdd = null
            }
        }
        ?: run {

            // With no pending number, the tap opens that number's detail screen.
            requireView().findNavController()
                .navigate(FavoriteNumbersMasterListsFragmentDirections.toFavnumMasterListDetailFragment().apply {
                    setGroupId(groupId)
                    setMsisdn(msisdn)
                })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentFavnumMasterListsBinding.inflate(inflater, container, false)
        // Needed so LiveData bound in the layout updates with this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // Gives the layout's binding expressions access to the view model's LiveData.
        binding.viewModel = favoriteNumbersViewModel

        // The toolbar comes from the inflated layout, so it is looked up after inflation.
        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)

        // The fragment's own toolbar becomes the support action bar when the user is member of no group
        if (favoriteNumbersViewModel.memberOfGroups.value.isNullOrEmpty()) {

            (activity as BaseActivity).setSupportActionBar(toolbar)
            (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // The header tile's button opens the info screen.
        binding.headerTile.setOnButtonClickListener {
            requireView().findNavController().navigate(R.id.to_FavnumInfoFragment)
        }

        // A null memberOfGroups value hides the toolbar, while the action bar setup above also
        // runs for null, so the toolbar is shown only when the value is present and empty.
        toolbar.visibility =
            if (favoriteNumbersViewModel.memberOfGroups.value?.size == 0) View.VISIBLE else View.GONE

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // View event is logged only if the user is member of at least one group.
        if ((favoriteNumbersViewModel.memberOfGroups.value?.isNotEmpty() == true)) {
            // Logged on every resume, so returning from another screen logs the MASTER view again.
            analyticsLogger?.logEvent(FavnumView(FavoriteNumberViewType.MASTER))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs first so masterListsAdapter exists before the observer below assigns items.
        this.initializeRecyclerView()

        // The skeleton list gets its own adapter, separate from the real list.
        this.initializeSkeletonRecyclerView()

        // Needs the binding, which is why it runs after onCreateView.
        this.initializeErrorsDescriptors()

        //------------------------------------------------------------------------------------------
        //Update adapter
        //------------------------------------------------------------------------------------------

        favoriteNumbersViewModel.masterOfGroups.removeObservers(viewLifecycleOwner)

        // Each emission replaces all adapter items. Every group becomes a GroupLabel, then a true
        // marker before its first priced slot, then its numbers and empty slots in slot order.
        // Observers already attached for this owner are removed first, so only one of these runs
        // at a time.
        favoriteNumbersViewModel.masterOfGroups
                .observe(viewLifecycleOwner) { groups ->

                    this.masterListsAdapter.items =
                            groups.flatMap { group ->

                                //For a11y
                                val groupFullDesc =
                                    group.let {
                                            // Decides between the two spoken descriptions. With 5
                                            // slots and 3 numbers, the list description gets "3"
                                            // and "2". With 5 numbers in 5 slots, the full
                                            // description is used. When the fragment has no
                                            // context, the description is "".
                                            val numberCount =
                                                it.slots.count { slot -> slot is Slot.NumberSlot }
                                            if (numberCount == it.slots.size)
                                                context?.getString(
                                                    R.string.favnumlist_main_a11y_full_desc,
                                                    it.label
                                                )
                                            else
                                                context?.getString(
                                                    R.string.favnumlist_main_a11y_list_desc,
                                                    it.label,
                                                    numberCount.toString(),
                                                    (it.slots.size - numberCount).toString()
                                                )
                                        } ?: ""

                                // Holds mixed item types: the Boolean true price marker and
                                // EnrichedSlot rows.
                                val enrichedSlots = mutableListOf<Any>()
                                var priceHeaderAdded = false
                                var firstEmptyFound = false

                                group.slots.forEachIndexed { index, slot ->

                                    // A price header item is added once, before the first priced slot
                                    if (slot.slotPrice() != null && !priceHeaderAdded) {
                                        // Added only once per group, however many slots are
                                        // priced.
                                        enrichedSlots.add(true)
                                        priceHeaderAdded = true
                                    }

                                    if (slot is Slot.NumberSlot) {
                                        enrichedSlots.add(EnrichedSlot(slot, group.id))
                                    }
                                    else if (slot is Slot.EmptySlot) {
                                        // Empty slots are added only while a context is present;
                                        // without one they drop out of the list.
                                        context?.let { ctx ->
                                            slot.label =
                                                    String.format(ctx.getString(R.string.favnumlist_main_addnewnumber),
                                                                  index + 1)
                                            // The label and range are 1-based and written onto the
                                            // slot objects held by the LiveData. Index 2 gives
                                            // range 3 and a label filled with 3.
                                            slot.range = index + 1
                                            // Only the first empty slot is flagged as first empty position
                                            enrichedSlots.add(EnrichedSlot(slot, group.id, !firstEmptyFound))
                                            firstEmptyFound = true
                                        }
                                    }
                                }

                                // Logs the built items of each group at debug level.
                                AppLog.d("enriched slots: $enrichedSlots")

                                //Replace slots by enriched slots, preceded by their groupLabel
                                listOf(GroupLabel(group.label, groupFullDesc)) + enrichedSlots
                            }
                }

        (activity as? BaseActivity)?.supportActionBar?.title =
                getString(R.string.favnumlist_main_bartitle)

        //------------------------------------------------------------------------------------------
    }
}
