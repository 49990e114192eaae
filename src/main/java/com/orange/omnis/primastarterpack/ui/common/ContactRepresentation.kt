/*
 * The parcelable supertype of Contact and ContactPlaceholder, which are told apart by
 * isPlaceholder.
 */
package com.orange.omnis.primastarterpack.ui.common

import android.os.Parcelable

interface ContactRepresentation : Parcelable {
    val isPlaceholder: Boolean
}
