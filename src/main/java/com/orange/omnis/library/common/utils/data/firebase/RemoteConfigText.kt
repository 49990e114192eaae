package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcelable
import com.squareup.moshi.JsonClass as d_2
import kotlinx.parcelize.Parcelize

/**
 * Both translations default to null, so DEFAULT equals RemoteConfigText().
 */
@Parcelize
@d_2(generateAdapter = true)
data class RemoteConfigText(
    val sk: String? = null,
    val en: String? = null
) : Parcelable {

    companion object {

        val DEFAULT: RemoteConfigText = RemoteConfigText(null, null)
    }
}
