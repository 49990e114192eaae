/*
 * Parcelable holder of a Play Store link and an optional analytics tag, with @Json mapping the
 * link to the playstore_link key.
 */
package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class OpenApp(
    @Json(name = "playstore_link") val playStoreLink: String,
    val analyticsTag: String? = null
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(playStoreLink)
        dest.writeString(analyticsTag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenApp> = Creator()
    }

    class Creator : Parcelable.Creator<OpenApp> {
        /**
         * Reads fields in writeToParcel's order; the !! throws if the link slot holds null.
         */
        override fun createFromParcel(parcel: Parcel) = OpenApp(
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<OpenApp>(size)
    }
}
