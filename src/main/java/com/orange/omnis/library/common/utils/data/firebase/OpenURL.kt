/*
 * Holds an optional title, URL, placeholder flag and analytics tag that can be passed as an
 * Android Parcelable and read from JSON through Moshi.
 */
package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OpenURL(
        val title: RemoteConfigText? = null,
        val url: String? = null,
        val hasPlaceholders: Boolean? = null,
        val analyticsTag : String? = null
) : Parcelable
