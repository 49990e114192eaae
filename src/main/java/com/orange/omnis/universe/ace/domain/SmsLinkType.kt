/*
 * Holds an SMS number and message as a link variant, read and written as JSON through a
 * Moshi-generated adapter and passed between Android components as a Parcel holding the two
 * strings.
 */
package com.orange.omnis.universe.ace.domain

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SmsLinkType(val number: String, val message: String) : AceLinkType() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Number is written before message, and createFromParcel reads them in the same order;
        // changing either order would swap the two values.
        dest.writeString(number)
        dest.writeString(message)
    }

    class Creator : Parcelable.Creator<SmsLinkType> {
        override fun createFromParcel(parcel: Parcel) = SmsLinkType(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int) = Array<SmsLinkType?>(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmsLinkType> = Creator()
    }
}
