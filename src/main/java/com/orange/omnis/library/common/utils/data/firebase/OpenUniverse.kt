/*
 * Names a universe with an optional analytics tag, passable as a Parcelable and readable from JSON
 * through Moshi.
 */
package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OpenUniverse(
        val universe: String,
        val analyticsTag : String? = null
) : Parcelable
