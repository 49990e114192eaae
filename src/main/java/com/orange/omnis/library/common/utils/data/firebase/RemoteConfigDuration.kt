/*
 * Holds an optional pair of from and to strings, read from JSON under keys equal to the property
 * names and passed between Android components as a Parcelable.
 */
package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteConfigDuration(
    val from: String? = null,
    val to: String? = null
) : Parcelable {
    /**
     * from is written before to, and createFromParcel reads them back by position in that order.
     * The null defaults matter only when a caller leaves out arguments.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(from)
        dest.writeString(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RemoteConfigDuration> {
        override fun createFromParcel(parcel: Parcel): RemoteConfigDuration {
            return RemoteConfigDuration(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RemoteConfigDuration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteConfigDuration> = Creator()
    }
}
