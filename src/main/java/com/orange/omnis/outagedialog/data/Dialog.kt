/*
 * Parcelable, Moshi-serializable model of a remotely configured dialog. Only title, message and
 * actions are required, and the other properties default to null, except dismissable, which
 * defaults to true.
 */
package com.orange.omnis.outagedialog.data

import android.os.Parcelable
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigDuration
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Dialog(
    val background_image_url: String? = null,
    val title: RemoteConfigText,
    val message: RemoteConfigText,
    val duration: RemoteConfigDuration? = null,
    val analyticsTag: String? = null,
    val dismissable: Boolean? = true,
    val actions: List<RemoteConfigAction>
): Parcelable {
    /**
     * The no-argument constructor passes null for dismissable, not the primary constructor's
     * default of true.
     */
    constructor() : this(null, RemoteConfigText.DEFAULT, RemoteConfigText.DEFAULT, null, null, null, listOf())
}
