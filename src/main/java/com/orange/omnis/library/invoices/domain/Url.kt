/*
 * A parcelable, JSON-mapped value pairing a path string with one of four Type categories, UNKNOWN
 * among them.
 */
package com.orange.omnis.library.invoices.domain

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Url(
    val path: String,
    val type: Type,
) : Parcelable {

    @JsonClass(generateAdapter = false)
    enum class Type { WEB_VIEW, API, FILE, UNKNOWN }
}
