/*
 * CategoryAttachment pairs two required strings, an attachment type and a URL, and is built by a
 * Moshi-generated adapter and passed between components as a Parcelable. The parcel constructor
 * reads the two strings in the order writeToParcel writes them.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryAttachment(var attachmentType: String, var url: String): Parcelable {

    /**
     * The !! throws if the parcel holds a null string at either position.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attachmentType)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryAttachment> {
            override fun createFromParcel(parcel: Parcel): CategoryAttachment {
                return CategoryAttachment(parcel)
            }

            override fun newArray(size: Int): Array<CategoryAttachment?> {
                return arrayOfNulls(size)
            }
        }
    }

}
