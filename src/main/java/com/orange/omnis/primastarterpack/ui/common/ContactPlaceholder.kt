/*
 * A parcelable empty contact slot that carries no contact data; its isPlaceholder flag defaults to
 * true.
 */
package com.orange.omnis.primastarterpack.ui.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ContactPlaceholder(
    override val isPlaceholder: Boolean = true
) : ContactRepresentation, Parcelable
