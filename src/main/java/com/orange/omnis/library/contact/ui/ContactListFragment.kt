/*
 * Shows the device's contacts in a fast-scrollable list filtered by search text, and passes a
 * chosen phone number with its contact to a callback the caller supplies. Contacts, their letter
 * index and the header letter come from a view model built through an injected factory, and
 * observers push them into the adapter. The adapter and layout manager are created in
 * onViewCreated, so searchContact needs the view to exist; onResume reruns the last search.
 * Contacts are searched only when READ_CONTACTS is granted, and this fragment asks for it at most
 * once.
 */
package com.orange.omnis.library.contact.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.orange.omnis.library.contact.domain.Contact
import com.orange.omnis.library.contact.ui.databinding.ContactListFragmentBinding
import com.orange.omnis.ui.BaseFragment
import logging.AppLog
import org.kodein.di.direct
import org.kodein.di.generic.instance

class ContactListFragment : BaseFragment() {

    companion object {
        /**
         * Request code passed with the permission request on the host activity.
         */
        const val READ_CONTACT_REQUEST_CODE = 4201
    }

    /**
     * Lazy, so the view model is first built when onCreateView binds it to the layout.
     */
    private val contactListViewModel by lazy {
        ViewModelProvider(
            this,
            direct.instance<ViewModelProvider.Factory>()
        ).get(ContactListViewModel::class.java)
    }

    /**
     * Default callback only logs; setContactSelectedListener replaces it.
     */
    private var listener: ((String, Contact) -> Unit) = { number, contact ->
        AppLog.i("selected number $number from $contact")
    }

    /**
     * Normalized search text, null instead of empty; the select button also sends it as a typed
     * number.
     */
    private var filter: String? = null
    private lateinit var binding: ContactListFragmentBinding
    private lateinit var fastScroller: FastScroller
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Stops the permission dialog from reappearing on every onResume after a denial.
     */
    private var isContactPermissionAlreadyAsked = false
    private lateinit var contactListAdapter: ContactListAdapter

    fun setContactSelectedListener(listener: (String, Contact) -> Unit) {
        this.listener = listener
    }

    /**
     * Lists every number of the contact in a bottom sheet; a tap closes the sheet before calling
     * the listener with that number.
     */
    private fun chooseNumber(contact: Contact, listener: (String, Contact) -> Unit) {
        val dialog =
            MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).customView(
                R.layout.choose_number_bottomsheet
            )
        dialog.getCustomView().findViewById<ListView>(R.id.choose_number_list).also {
            it.adapter = ChooseNumberAdapter(contact.phoneNumbers) { number ->
                dialog.dismiss()
                listener(number, contact)
            }
        }
        dialog.show()
    }

    private fun initializeObservers() {
        with(contactListViewModel) {
            contactIndexList.observe(viewLifecycleOwner, Observer { indexList ->
                contactListAdapter.buildIndex(indexList)
            })
            // An empty result clears the header letter, since no row exists to take a letter from.
            contactList.observe(viewLifecycleOwner, Observer { contactList ->
                contactListAdapter.submitList(contactList)
                if (contactList.isEmpty()) contactHeader.postValue(null)
            })
        }
    }

    private fun initializeUiEvents() {
        binding.contactSelect.setOnClickListener {

            // With no filter the button does nothing; otherwise the raw text is sent as the
            // number, with a Contact built from an empty string and that text.
            filter?.also {
                listener(
                    it,
                    Contact("", it)
                )
            }
        }
        binding.contactRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The header follows the first visible row, so it changes as the list scrolls.
                val layoutManager = binding.contactRecyclerView.layoutManager as LinearLayoutManager
                val index = layoutManager.findFirstVisibleItemPosition()
                contactListViewModel.contactHeader.postValue(contactListAdapter.getLetter(index))
            }
        })
    }

    private fun initializeView() {
        layoutManager = object : LinearLayoutManager(context) {
            // Runs after each layout pass, so the scroller tracks list size changes; e.g. rows 0
            // to 9 visible means 10 shown, so 25 items show the scroller and 10 hide it.
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                super.onLayoutChildren(recycler, state)
                // The scrollbar is only displayed if items extend beyond the visible area
                val showScrollBar = findLastVisibleItemPosition() - findFirstVisibleItemPosition() + 1 < contactListAdapter.itemCount
                fastScroller.visibility = if(showScrollBar) View.VISIBLE else View.GONE
            }
        }
        binding.contactRecyclerView.adapter = contactListAdapter
        binding.contactRecyclerView.layoutManager = layoutManager
        binding.contactRecyclerView.itemAnimator = null
        fastScroller = binding.contactFastScroll
        fastScroller.adapter = contactListAdapter
        fastScroller.layoutManager = layoutManager

    }

    /**
     * Null or number-less contacts are ignored; one number is sent at once, several open the
     * chooser.
     */
    internal fun onContactSelected(contact: Contact?) {
        AppLog.i("selected contact $contact")
        if (contact == null) return
        val numberCount = contact.phoneNumbers.size
        when (numberCount) {
            0 -> return
            1 -> listener(contact.phoneNumbers.first().number, contact)
            else -> chooseNumber(contact, listener)
        }
    }

    fun enableSelectButton(enabled: Boolean) {
        contactListViewModel.enableSelectButton.postValue(enabled)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.contact_list_fragment,
            container,
            false
        )
        binding.viewModel = contactListViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        searchContact(filter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the LiveData bound in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // Must be created before the three calls below, which all use the adapter.
        contactListAdapter = ContactListAdapter(
            viewLifecycleOwner,
            ::onContactSelected
        )
        initializeView()
        initializeObservers()
        initializeUiEvents()
    }

    fun searchContact(filter: String?) {
        // Empty text counts as no filter: "" becomes null, while "an" is kept.
        val filterOrNull = if (filter.isNullOrEmpty()) null else filter
        this.filter = filterOrNull
        contactListAdapter.filter = filterOrNull
        contactListViewModel.filter.postValue(filterOrNull)
        // Without the permission, once it has been asked for, nothing is searched and the list
        // keeps its current content.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            contactListViewModel.searchContact(filterOrNull)
        } else if (!isContactPermissionAlreadyAsked) {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS), READ_CONTACT_REQUEST_CODE)
            isContactPermissionAlreadyAsked = true
        }
    }
}
