/*
 * Shows the master and members of one favourite-numbers group the user belongs to, and lets the
 * user leave it. onCreateView binds the layout to FavoriteNumbersViewModel and installs the
 * toolbar. onViewCreated builds the adapter, finds the group in memberOfGroups by the id from the
 * arguments, and from then on refills the adapter on each emission. The adapter's remove action
 * calls onRemoveMeClicked, which asks for confirmation before calling leaveGroup.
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
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import timber.log.Timber
import com.afollestad.materialdialogs.MaterialDialog
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMemberListDetailBinding
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.favnum.FavnumRemoveButton
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.component.LoadingButton

class FavoriteNumbersMemberListDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentFavnumMemberListDetailBinding

    private lateinit var memberListDetailAdapter: MemberListDetailAdapter

    lateinit var group: Group

    /**
     * Created on first access, scoped to this fragment, with a factory resolved from Kodein. The
     * first access is in onCreateView, when the binding takes it.
     */
    internal val favoriteNumbersViewModel: FavoriteNumbersViewModel by lazy {
        ViewModelProvider(
            this,
            direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        )[FavoriteNumbersViewModel::class.java]
    }

    /**
     * Resolved as nullable, so analytics logging is skipped when no logger is bound.
     */
    private val analyticsLogger: AnalyticsLogger? by InstanceOrNull(TT(object : TypeReference<AnalyticsLogger>() {}), null)

    private fun initializeRecyclerView() {
        memberListDetailAdapter = MemberListDetailAdapter(
            requireActivity(),
            this::onRemoveMeClicked
        )
        binding.memberListDetailView.apply {
            adapter = memberListDetailAdapter
            setHasFixedSize(true)
        }
    }

    /**
     * Does nothing when the fragment has no context. groupId and slot only feed the debug log. The
     * spinner and the back-press block start only on the positive button; cancelling just
     * dismisses the dialog.
     */
    internal fun onRemoveMeClicked(groupId: String, slot: Slot.NumberSlot, loadingButton: LoadingButton) {
        context?.let {
            analyticsLogger?.logEvent(FavnumRemoveButton())
            MaterialDialog(it).apply {
                title(R.string.favnumdelete_member_title)
                message(null, getString(R.string.favnumdelete_member_desc))
                positiveButton(R.string.favnumdelete_member_remove_btn) { dialog ->
                    dialog.dismiss()
                    Timber.d("User ${slot.label} is leaving group $groupId")
                    loadingButton.isLoading = true
                    // Leaves the group held in the group field, which onViewCreated set, not a
                    // group looked up by the groupId parameter.
                    favoriteNumbersViewModel.leaveGroup(group)
                    // Blocks back navigation while the group is being left
                    val callback = object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                        }
                    }
                    // Tied to viewLifecycleOwner, so the callback is removed when this fragment's
                    // view is destroyed.
                    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
                }
                negativeButton(R.string.favnumdelete_member_cancel_btn) { dialog ->
                    dialog.dismiss()
                }
                show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFavnumMemberListDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = favoriteNumbersViewModel
        // The toolbar found in the inflated root becomes the activity's action bar, and
        // onViewCreated later sets its title to the group label. The cast requires the host to be
        // a BaseActivity.
        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
        (activity as BaseActivity).setSupportActionBar(toolbar)
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeRecyclerView()

        var groupId = ""

        // The rest of the set-up is skipped if memberOfGroups has no value yet or holds no group
        // with this id.
        arguments?.let {
            val safeArgs = FavoriteNumbersMemberListDetailFragmentArgs.fromBundle(it)
            groupId = safeArgs.groupId
        }

        // ViewModel
        group = favoriteNumbersViewModel.memberOfGroups.value?.firstOrNull { it.id == groupId } ?: return

        // The list is rebuilt from this group as the emitted list holds it; a list without it
        // leaves the screen as it is.
        favoriteNumbersViewModel.memberOfGroups.observe(viewLifecycleOwner, Observer { memberOfGroups ->
            memberOfGroups.firstOrNull { it.id == groupId }?.let { emittedGroup ->
                group = emittedGroup
                // The list mixes String titles and Slot.NumberSlot entries. The master is listed
                // under its own title, built from group.master and the group label.
                val items = mutableListOf<Any>()
                items.add(getString(R.string.favnummember_details_master))
                items.add(Slot.NumberSlot(
                    group.master,
                    group.label,
                    null,
                    Slot.NumberSlot.State.VALID
            ))
                items.add(getString(R.string.favnummember_details_member))
                // Drops every slot whose label equals the group label, ignoring case. For example,
                // with label "Home" and slots "home" and "Ana", only "Ana" is added under the
                // member title.
                items.addAll(group.slots.filter { !it.slotLabel().equals(group.label, ignoreCase = true) })
                memberListDetailAdapter.setItems(items)
                memberListDetailAdapter.groupId = groupId
            }
        })

        (requireActivity() as BaseActivity).supportActionBar?.setTitle(group.label)
    }
}
