/*
 * Holds two optional version numbers read from JSON through Moshi. It parcels them by hand so they
 * can go through Android Parcels.
 */
package com.orange.omnis.library.inappupdate.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppUpdateData(
    @Json(name = "recommendedVersion") val recommendedVersion: Int?,
    @Json(name = "mandatoryVersion") val mandatoryVersion: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int is written as a presence flag followed by its value when present. For
     * example, recommended 5 and mandatory null are written as the ints 1, 5, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (recommendedVersion == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(recommendedVersion)
            }
            if (mandatoryVersion == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(mandatoryVersion)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<InAppUpdateData> {
        override fun createFromParcel(source: Parcel): InAppUpdateData {
            // The reads must match the write order exactly. Kotlin evaluates the two arguments
            // left to right, so the first flag and value go to recommendedVersion.
            return InAppUpdateData(
                if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<InAppUpdateData?> {
            return arrayOfNulls(size)
        }
    }
}
