package com.orange.omnis.universe.ace.domain

import android.os.Parcelable

/**
 * One entry of an ACE catalog: a category of further items (type 1), an article (2), an
 * application (3) or a web link (4). Each kind writes itself to a parcel; the parcel of a list
 * records each item's class.
 */
abstract class AceCatalogItem(val type: Int) : Parcelable {
    abstract val title: String
    abstract val description: String?
    abstract val iconUrl: String?
}
