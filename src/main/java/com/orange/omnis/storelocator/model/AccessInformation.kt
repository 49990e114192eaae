/*
 * Parcelable holder, read and written as JSON by Moshi, for an optional access string that
 * defaults to null.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AccessInformation(val access: String? = null
) : Parcelable
