/*
 * A parcelable name/value pair, both nullable, that Moshi serializes with a generated adapter.
 */
package com.orange.omnis.universe.care.options.domain

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AdditionalCharacteristics(val name: String?, val value: String?): Parcelable
