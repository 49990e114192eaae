/*
 * Parcelable, Moshi-serialisable web-link catalog item with a title, a description, an optional
 * icon URL and an optional AceLink.
 */
package com.orange.omnis.universe.ace.domain

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AceWebLink(
    override val title: String = "",
    override val description: String = "",
    override val iconUrl: String? = null,
    val link: AceLink? = null
) : AceCatalogItem(4) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AceWebLink> = Creator()
    }

    class Creator : Parcelable.Creator<AceWebLink> {
        override fun createFromParcel(parcel: Parcel): AceWebLink {
            return AceWebLink(
                parcel.readString()!!, parcel.readString()!!, parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> AceLink.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<AceWebLink?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeString(description)
            writeString(iconUrl)
            // Writes 1 and then calls the link's own writeToParcel, so no class name is stored and
            // the reader must use AceLink.CREATOR. With no link, only 0 is written.
            link?.also {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

}
