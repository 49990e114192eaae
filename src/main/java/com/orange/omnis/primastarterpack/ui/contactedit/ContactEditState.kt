/*
 * Holds the contact edit page's info message and whether delete is enabled.
 */
package com.orange.omnis.primastarterpack.ui.contactedit

import com.orange.omnis.primastarterpack.ui.common.InfoBox

data class ContactEditState(
    val infoBoxData: InfoBox,
    val deleteButtonEnabled: Boolean
)
