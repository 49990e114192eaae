/*
 * Carries the same optional title, URL, placeholder flag and analytics tag fields as OpenURL, as a
 * separate Parcelable type that Moshi can read.
 */
package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OpenWebViewAction(
        val title: RemoteConfigText? = null,
        val url: String? = null,
        val hasPlaceholders: Boolean? = null,
        val analyticsTag: String? = null
) : Parcelable
