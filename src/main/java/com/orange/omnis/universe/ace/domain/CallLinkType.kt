/*
 * Link type carrying a phone number, parcelled as a single string when AceLink stores it.
 */
package com.orange.omnis.universe.ace.domain

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CallLinkType(val number: String) : AceLinkType() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallLinkType> = Creator()
    }

    class Creator : Parcelable.Creator<CallLinkType> {
        override fun createFromParcel(parcel: Parcel): CallLinkType {
            return CallLinkType(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CallLinkType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(number)
        }
    }
}
