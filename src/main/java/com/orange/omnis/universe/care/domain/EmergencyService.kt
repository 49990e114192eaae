/*
 * Models an emergency service that Moshi reads from JSON and that Android passes between
 * components as a Parcelable, with a base price, optional fees and a total derived from them.
 * writeToParcel and CREATOR must handle the same fields in the same order, and the fees are
 * written as a count followed by each fee.
 */
package com.orange.omnis.universe.care.domain

import android.os.Parcel
import android.os.Parcelable

import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmergencyService(
    var id: String = "",
    var name: String = "",
    var type: EmergencyServiceType = EmergencyServiceType.DATA,
    var subtype: String? = null,
    var volume: Quantity? = null,
    var price: Quantity? = null,
    var validity: String? = null,
    var fees: List<EmergencyServiceFee> = emptyList()
) : Parcelable {

    /**
     * True when at least one fee is not free; a fee with a null price counts as not free.
     */
    val hasFees: Boolean get() = fees.any { !it.isFree }

    val hasSeveralFees: Boolean get() = fees.size > 1

    fun getTotalPrice(): Quantity? {
        var value: Double = price?.value?.toDouble() ?: 0.0
        // Example: a price of 5 with one non-free fee of 2 gives 7, while with two or more fees
        // the total stays 5.
        if (hasFees && !hasSeveralFees) {
            value += fees.first().price?.value?.toDouble() ?: 0.0
        }

        // The unit comes from the base price, else from the first fee; with neither, the whole
        // result is null even when a value was summed.
        val unit = price?.unit ?: fees.firstOrNull()?.price?.unit
        return unit?.let { Quantity(value, it) }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(type.name)
        out.writeString(subtype)
        out.writeParcelable(volume, flags)
        out.writeParcelable(price, flags)
        out.writeString(validity)
        out.writeInt(fees.size)
        fees.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmergencyService> = object : Parcelable.Creator<EmergencyService> {
            override fun createFromParcel(source: Parcel) = EmergencyService(
                id = source.readString()!!,
                name = source.readString()!!,
                type = EmergencyServiceType.valueOf(source.readString()!!),
                subtype = source.readString(),
                volume = source.readParcelable(EmergencyService::class.java.classLoader),
                price = source.readParcelable(EmergencyService::class.java.classLoader),
                validity = source.readString(),
                fees = (0 until source.readInt()).map { EmergencyServiceFee.CREATOR.createFromParcel(source) }
            )

            override fun newArray(size: Int): Array<EmergencyService?> {
                return arrayOfNulls(size)
            }
        }
    }
}
