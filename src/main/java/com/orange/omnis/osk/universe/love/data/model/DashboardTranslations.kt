/*
 * Holds the callMeButton and moreInfoButton labels, both optional remote-config texts. Parcelize
 * makes the class Parcelable, so it can be passed in a Bundle or Intent.
 */
package com.orange.omnis.osk.universe.love.data.model

import android.os.Parcelable
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DashboardTranslations(
        @Json(name = "callMeButton") val callMeButton: RemoteConfigText?,
        @Json(name = "moreInfoButton") val moreInfoButton: RemoteConfigText?
): Parcelable
