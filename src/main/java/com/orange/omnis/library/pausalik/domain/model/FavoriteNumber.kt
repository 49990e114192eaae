/*
 * Holds a favorite number with an optional pending change, and makes it Parcelable by hand.
 * writeToParcel writes the five fields in a fixed order, and Creator reads them back in that same
 * order.
 */
package com.orange.omnis.library.pausalik.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FavoriteNumber(
    val id: Long,
    val name: String,
    val msisdn: String,
    val pendingChangeTo: String? = null,
    val pendingFromDate: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(msisdn)
        parcel.writeString(pendingChangeTo)
        parcel.writeString(pendingFromDate)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FavoriteNumber> {
        /**
         * The reads must follow the write order exactly; name and msisdn are asserted non-null,
         * while both pending fields may come back null.
         */
        override fun createFromParcel(parcel: Parcel): FavoriteNumber = FavoriteNumber(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<FavoriteNumber?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteNumber> = Creator()
    }
}
