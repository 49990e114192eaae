/*
 * Holds an optional latitude and longitude and carries them through a Parcel. Each coordinate is
 * written as an int flag, followed by the double only when the flag is 1. createFromParcel reads
 * the flag and then the value in the same order, so a null survives the round trip instead of
 * becoming 0.0.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeographicLocation(val latitude: Double?, val longitude: Double?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // let returns the non-null Unit from writeDouble, so the elvis branch runs only when
        // latitude itself is null.
        latitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        longitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GeographicLocation> {
        override fun createFromParcel(parcel: Parcel): GeographicLocation {
            return GeographicLocation(
                latitude = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                longitude = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }
            )
        }

        override fun newArray(size: Int): Array<GeographicLocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeographicLocation> = Creator()
    }
}
