/*
 * Parcelable pair of an optional medium type and an optional Characteristic, with a generated
 * Moshi adapter.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ContactMedium(
    val mediumType: String?,
    val characteristic: Characteristic?
) : Parcelable
