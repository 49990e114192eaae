/*
 * Parcelable, Moshi-serialisable link made of an optional name and a required link type.
 */
package com.orange.omnis.universe.ace.domain

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AceLink(
    val name: String?,
    val type: AceLinkType
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AceLink> = Creator()
    }

    class Creator : Parcelable.Creator<AceLink> {
        override fun createFromParcel(parcel: Parcel): AceLink {
            return AceLink(
                parcel.readString(), parcel.readParcelable<AceLinkType>(AceLink::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<AceLink?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // name may be null; writeString accepts it and readString gives back null.
            writeString(name)
            writeParcelable(type, flags)
        }
    }

}
