/*
 * Parcelable article with a required title and an optional description, read and written as JSON
 * by Moshi.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Article(
        var title: String,
        var descriptionR: String?
) : Parcelable
