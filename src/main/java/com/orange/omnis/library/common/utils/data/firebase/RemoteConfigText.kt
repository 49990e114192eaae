/*
 * Holds one text in two optional variants, sk and en, parsed by a generated Moshi adapter.
 */
package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RemoteConfigText(
    val sk: String? = null,
    val en: String? = null
) : Parcelable {

    companion object {

        /**
         * Shared empty instance.
         */
        val DEFAULT: RemoteConfigText = RemoteConfigText(null, null)
    }
}
