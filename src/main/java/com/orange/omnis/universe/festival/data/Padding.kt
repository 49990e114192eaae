/*
 * Holds seven optional integer paddings, each read from the JSON key of the same name; @JsonClass
 * makes Moshi use PaddingJsonAdapter, and @Parcelize lets it pass through Android parcels.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class Padding(
    @param:Json(name = "all")
    val all: Int?,
    @param:Json(name = "vertical")
    val vertical: Int?,
    @param:Json(name = "horizontal")
    val horizontal: Int?,
    @param:Json(name = "leading")
    val leading: Int?,
    @param:Json(name = "trailing")
    val trailing: Int?,
    @param:Json(name = "top")
    val top: Int?,
    @param:Json(name = "bottom")
    val bottom: Int?,
) : Parcelable
