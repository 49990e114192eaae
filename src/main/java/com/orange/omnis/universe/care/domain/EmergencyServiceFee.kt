/*
 * Holds one labelled fee of an emergency service, read from JSON by Moshi and written to a Parcel
 * as the label and then the price, which is the order CREATOR reads them back in.
 */
package com.orange.omnis.universe.care.domain

import android.os.Parcel
import android.os.Parcelable

import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmergencyServiceFee(
    var label: String = "",
    var price: Quantity? = null
) : Parcelable {

    /**
     * A fee with no price is not free, so it makes hasFees true on its service.
     */
    val isFree get() = price?.value == 0.0

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeParcelable(price, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmergencyServiceFee> = object : Parcelable.Creator<EmergencyServiceFee> {
            override fun createFromParcel(source: Parcel): EmergencyServiceFee {
                return EmergencyServiceFee(
                    label = source.readString()!!,
                    price = source.readParcelable(EmergencyServiceFee::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<EmergencyServiceFee?> {
                return arrayOfNulls(size)
            }
        }
    }
}
