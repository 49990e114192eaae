/*
 * Holds one web URL as a link variant that Moshi reads and writes through a generated JSON adapter
 * and that Android passes between components as a Parcel, with the url as its only parceled field.
 */
package com.orange.omnis.universe.ace.domain

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WebLinkType(val url: String) : AceLinkType() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<WebLinkType> {
        /**
         * The non-null assertion throws on a null string; writeToParcel always writes the non-null
         * url, so parcels written by this class read back.
         */
        override fun createFromParcel(parcel: Parcel) = WebLinkType(parcel.readString()!!)
        override fun newArray(size: Int) = Array<WebLinkType?>(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebLinkType> = Creator()
    }
}
