/*
 * Describes a file attached to a store, decoded from JSON by Moshi and passed between components
 * as a Parcelable.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StoreAttachment(
    var attachmentType: String,
    var mimeType: String,
    var name: String,
    var size: Int,
    var url: String
) : Parcelable
