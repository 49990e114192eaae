/*
 * Parcelable holder for a dismiss button's title and analytics tag, both nullable.
 */
package com.orange.omnis.outagedialog.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalizedDismiss(
    val title: String?,
    val analyticsTag: String?
): Parcelable
