/*
 * Domain group: id, label, optional option id, observable master contact and its ordered slots.
 */
package com.orange.omnis.feature.favnum.domain

import androidx.lifecycle.LiveData
import com.orange.omnis.library.contact.domain.Contact

data class Group(
    val id: String,
    val label: String,
    val optionId: String?,
    val master: LiveData<Contact?>,
    val slots: List<Slot>,
)
