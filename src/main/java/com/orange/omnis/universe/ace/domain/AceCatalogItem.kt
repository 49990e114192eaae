package com.orange.omnis.universe.ace.domain

import android.os.Parcelable

/**
 * An entry of an ACE catalog: a category of further entries or a link, told apart by [type]
 * (1 for a category, 4 for a web link).
 */
abstract class AceCatalogItem(val type: Int) : Parcelable {
    abstract val title: String
    abstract val description: String?
    abstract val iconUrl: String?

    override fun describeContents(): Int = 0
}
