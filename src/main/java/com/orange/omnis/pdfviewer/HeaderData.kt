/*
 * Parcelable holder of string header pairs, empty by default, so it can be written to a Parcel.
 */
package com.orange.omnis.pdfviewer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HeaderData(val headers: Map<String, String> = emptyMap()) : Parcelable
