/*
 * Carries two optional strings, default and dark, and moves them through Android Parcels by hand.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcel
import android.os.Parcelable

data class ShowersIconPoweredBy(
    val default: String?,
    val dark: String?,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes default before dark; createFromParcel reads them in the same order, so the two must
     * change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(default)
        dest.writeString(dark)
    }

    class Creator : Parcelable.Creator<ShowersIconPoweredBy> {
        override fun createFromParcel(parcel: Parcel): ShowersIconPoweredBy {
            return ShowersIconPoweredBy(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ShowersIconPoweredBy?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowersIconPoweredBy> = Creator()
    }
}
