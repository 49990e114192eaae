/*
 * Holds one credit amount offer read from JSON. It can be passed through Android bundles by
 * writing its four strings to a Parcel and reading them back in the same order.
 */
package com.orange.omnis.creditrecharge.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditAmountDataItem(
    @Json(name = "id") val id: String,
    @Json(name = "amountDescription") val amountDescription: String,
    @Json(name = "bonusAmount") val bonusAmount: String,
    @Json(name = "amount") val amount: String
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel; swapping two writes
     * would silently swap the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(amountDescription)
        writeString(bonusAmount)
        writeString(amount)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CreditAmountDataItem> {
        /**
         * The !! asserts throw if a string in the parcel is null, which writeToParcel cannot
         * produce because all four fields are non-null.
         */
        override fun createFromParcel(parcel: Parcel): CreditAmountDataItem = CreditAmountDataItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CreditAmountDataItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditAmountDataItem> = Creator()
    }
}
