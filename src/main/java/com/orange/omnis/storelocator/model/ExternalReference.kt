/*
 * Holds a reference to an entity by type, id, language and owner. It can be read from JSON through
 * its Moshi adapter and passed between Android components as a Parcelable. Writing and reading
 * must handle the four strings in the same order, because a parcel stores no field names.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalReference(
    var entityType: String,
    var id: String,
    var language: String,
    var owner: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entityType)
        parcel.writeString(id)
        parcel.writeString(language)
        parcel.writeString(owner)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExternalReference> {
        override fun createFromParcel(parcel: Parcel): ExternalReference {
            // Reads the strings in the order writeToParcel wrote them. The !! holds because every
            // field is non-null when written.
            return ExternalReference(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ExternalReference?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalReference> = Creator()
    }
}
