/*
 * Shows a store's contact details in a section that expands and collapses when its header is
 * tapped. Contact mediums typed "phone" become phone numbers in a RecyclerView adapter; those
 * typed "website", "fax" or "email" each become a ContactMediumLayout row, and mediums of any
 * other or null type are left out. setContactMediums stores the list and click listener and then
 * rebuilds both parts, and resetContactInfoExpandableLayout puts the section back in its collapsed
 * state.
 */
package com.orange.omnis.storelocator.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.storelocator.model.ContactMedium
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.adapters.PhonesListAdapter

import java.util.Locale

class ContactInfoExpandableLayout @JvmOverloads constructor(context: Context,
                                                            attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var phoneItemClickListener: PhonesListAdapter.PhoneItemClickListener? = null
    private var expandableLayout: View? = null
    private var contactMediumsList: List<ContactMedium> = emptyList()
    private var phonesListAdapter: PhonesListAdapter? = null

    /**
     * Inflates the layout into this view and fills it once while the list is still empty. The
     * header click then flips the mediums container between GONE and VISIBLE and swaps the arrow
     * to match, so the arrow always shows the next action.
     */
    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        expandableLayout = layoutInflater.inflate(R.layout.store_locator_layout_expendable_view_contact_info, this)
        expandableLayout?.let {
            updateContactDetailsView()
            it.findViewById<RelativeLayout>(R.id.rl_expendable_view_contact_info_container).setOnClickListener { view ->
                if (it.findViewById<LinearLayout>(R.id.ll_expendable_view_contact_info_mediums_container).visibility == View.VISIBLE) {
                    it.findViewById<ImageView>(R.id.iv_expendable_view_contact_info_arrow).setImageResource(R.drawable.ic_arrow_down)
                    it.findViewById<LinearLayout>(R.id.ll_expendable_view_contact_info_mediums_container).visibility = View.GONE
                } else {
                    it.findViewById<ImageView>(R.id.iv_expendable_view_contact_info_arrow).setImageResource(R.drawable.ic_arrow_up)
                    it.findViewById<LinearLayout>(R.id.ll_expendable_view_contact_info_mediums_container).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Rebuilds the phones first, then the other rows. The type is lower-cased with Locale.ROOT, so
     * "EMAIL" and "Email" both match.
     */
    private fun updateContactDetailsView() {
        updatePhonesListView()

        val mediumsFilteredList = ArrayList<ContactMedium>()
        contactMediumsList.forEach { contactMedium ->
            if (when (contactMedium.mediumType?.lowercase(Locale.ROOT)) {
                        "website", "fax", "email" -> true
                        else -> false
                    }) {
                mediumsFilteredList.add(contactMedium)
            }
        }

        // Clearing the container first means a repeated setContactMediums call replaces the rows
        // instead of adding a second copy.
        expandableLayout?.findViewById<LinearLayout>(R.id.ll_expendable_view_contact_info_other_mediums_container)?.removeAllViews()

        mediumsFilteredList.forEach {
            expandableLayout?.findViewById<LinearLayout>(R.id.ll_expendable_view_contact_info_other_mediums_container)
                    ?.addView(ContactMediumLayout(context, it))
        }
    }

    /**
     * Builds a new adapter on each call so that it picks up the listener most recently stored by
     * setContactMediums.
     */
    private fun updatePhonesListView() {
        phonesListAdapter = PhonesListAdapter(context, phoneItemClickListener)
        findViewById<RecyclerView>(R.id.rv_expendable_view_contact_info_phones_list).adapter = phonesListAdapter

        val mediumsFilteredList = ArrayList<ContactMedium>()
        contactMediumsList.forEach { contactMedium ->
            if (when (contactMedium.mediumType?.lowercase(Locale.ROOT)) {
                        "phone" -> true
                        else -> false
                    }) {
                mediumsFilteredList.add(contactMedium)
            }
        }
        val phonesList = ArrayList<String>()
        mediumsFilteredList.forEach { contactMedium ->
            contactMedium.characteristic?.phoneNumber?.let {
                phonesList.add(it)
            }
        }

        phonesListAdapter?.phonesList = phonesList
    }

    /**
     * Gives the same collapsed state that a header tap produces from the expanded state.
     */
    fun resetContactInfoExpandableLayout() {
        expandableLayout?.let {
            it.findViewById<ImageView>(R.id.iv_expendable_view_contact_info_arrow).setImageResource(R.drawable.ic_arrow_down)
            it.findViewById<LinearLayout>(R.id.ll_expendable_view_contact_info_mediums_container).visibility = View.GONE
        }
    }

    /**
     * Both fields must be set before the refresh, because updateContactDetailsView reads them and
     * not the arguments.
     */
    fun setContactMediums(listOfContactMediums: List<ContactMedium>, itemClickListener: PhonesListAdapter.PhoneItemClickListener) {
        contactMediumsList = listOfContactMediums
        this.phoneItemClickListener = itemClickListener
        updateContactDetailsView()
    }
}
