/*
 * A row model for a contact slot that derives its title, subtitle and subtitle visibility from the
 * optional contact, falling back to placeholderTitle when there is none.
 */
package com.orange.omnis.primastarterpack.ui.common

import com.orange.omnis.library.common.ui.data.UiImage
import com.orange.omnis.library.common.ui.data.UiText

data class ContactUiItem(
    val index: Int,
    val contact: Contact?,
    val icon: UiImage,
    val enabled: Boolean,
    val placeholderTitle: String? = null // Used as the title when there is no contact
) {
    /**
     * When a name exists, the name is the title and the formatted number is the subtitle. Without
     * a name, the number becomes the title and the subtitle is hidden, so the number is not shown
     * twice.
     */
    val title: UiText
        get() = if (contact != null) {
            UiText.RawString(contact.name ?: contact.numberFormatted)
        } else {
            UiText.RawString(placeholderTitle ?: "")
        }
    val subtitle: String?
        get() = contact?.numberFormatted
    val isSubtitleVisible: Boolean
        get() = contact?.name != null
}
