/*
 * Holds three optional color strings, light, default and dark, which Moshi reads from JSON and
 * which travel between Android components as a Parcelable.
 */
package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RemoteConfigColor(
    @Json(name = "light")
    val light: String?,
    @Json(name = "default")
    val default: String?,
    @Json(name = "dark")
    val dark: String?
) : Parcelable {
    /**
     * The strings are written in the order light, default, dark, and createFromParcel reads them
     * back in that order. Because writeString accepts null, a null field comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(light)
        dest.writeString(default)
        dest.writeString(dark)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RemoteConfigColor> {
        override fun createFromParcel(parcel: Parcel): RemoteConfigColor {
            return RemoteConfigColor(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RemoteConfigColor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteConfigColor> = Creator()
    }
}
