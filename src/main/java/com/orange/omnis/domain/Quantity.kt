/*
 * A numeric amount with a unit, defaulting to 0.0 EUR, Parcelable and JSON-serializable.
 */
package com.orange.omnis.domain

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Quantity(var value: Double = 0.0, var unit: DomainUnit = DomainUnit.EUR()) : Parcelable
