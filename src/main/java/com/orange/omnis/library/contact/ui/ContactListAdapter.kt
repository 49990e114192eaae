/*
 * Shows the paged contact list in a RecyclerView and also serves as its SectionIndexer. Each row
 * gets a ContactViewModel built from its contact, the contact just above it and the current
 * filter, and tapping a row passes that contact to onContactSelectedListener. Sections come only
 * from buildIndex and map one to one onto positions, so getLetter(position) returns the index
 * entry stored at that same position, uppercased.
 */
package com.orange.omnis.library.contact.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.library.contact.domain.Contact
import com.orange.omnis.library.contact.ui.databinding.ContactListItemBinding
import java.util.Locale

/**
 * List adapter to display instances of Contact
 */
class ContactListAdapter(
    private var lifecycleOwner: LifecycleOwner,
    var onContactSelectedListener: (contact: Contact) -> Unit
) : PagedListAdapter<Contact, ContactListAdapter.ContactViewHolder>(itemCallback), SectionIndexer {
    companion object {
        /**
         * Items are matched by display name alone, so two contacts with the same name count as the
         * same item when lists are diffed; contents also compare the phone number lists.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<Contact>() {
            override fun areItemsTheSame(oldItem: Contact, newItem: Contact): Boolean {
                return TextUtils.equals(oldItem.displayName, newItem.displayName)
            }

            override fun areContentsTheSame(oldItem: Contact, newItem: Contact): Boolean {
                return TextUtils.equals(oldItem.displayName, newItem.displayName) &&
                        oldItem.phoneNumbers == newItem.phoneNumbers
            }
        }
    }

    /**
     * Read only when a row is bound, so changing it affects rows bound afterwards, not rows
     * already on screen.
     */
    var filter: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ContactViewHolder {
        val binding = DataBindingUtil.inflate<ContactListItemBinding>(
            LayoutInflater.from(parent.context),
            AppResources.layout.contact_list_item,
            parent,
            false
        )
        // Binding expressions that observe LiveData update only while this owner is active.
        binding.lifecycleOwner = lifecycleOwner
        return ContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet; the row is then left
        // unbound until real data arrives.
        val contact = getItem(position) ?: return

        // The first row has no predecessor, so the view model gets null for the previous contact.
        holder.bind(contact, if (position > 0) getItem(position - 1) else null, filter)
    }

    inner class ContactViewHolder(val binding: ContactListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(contact: Contact, previousContact: Contact?, filter: String?) {
            binding.contactViewModel = ContactViewModel(contact, previousContact, filter)
            binding.contactItem.setOnClickListener {
                onContactSelectedListener.invoke(contact)
            }
            // Spoken text is the name, followed by a space and the number when the view model has
            // one, e.g. "Ann 0612" or just "Ann".
            binding.contactItem.contentDescription =
                binding.contactViewModel?.contactName + "${binding.contactViewModel?.contactNumber?.let { " $it" } ?: ""}"
        }
    }

    private val sections: ArrayList<String> = arrayListOf()

    override fun getSections(): Array<Any> {
        return sections.toArray()
    }

    /**
     * Section index and adapter position are the same number, which is what makes getLetter return
     * the entry stored at the row's own position.
     */
    override fun getPositionForSection(sectionIndex: Int): Int = sectionIndex

    override fun getSectionForPosition(position: Int): Int = position

    /**
     * Replaces the whole section list, so entries from an earlier index never remain.
     */
    fun buildIndex(indexList: List<String>) {
        sections.clear()
        sections.addAll(indexList)
    }

    fun getLetter(position: Int): String? {
        val sectionForPosition = getSectionForPosition(position)
        val sections = getSections()
        // Positions outside the section list return null, e.g. position 5 with three sections;
        // inside the range the entry, always a String from buildIndex, is uppercased.
        return if (sectionForPosition >= 0 && sectionForPosition < sections.size) {
            (sections[sectionForPosition] as String).uppercase(Locale.ROOT)
        } else {
            null
        }
    }
}
