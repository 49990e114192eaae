/*
 * Characteristic holds three optional contact strings: a phone number, a URL and an email address.
 * Moshi fills it through a generated adapter, and it is passed between Android components as a
 * Parcelable. Any property may be null, both in JSON and in the parcel.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Characteristic(var phoneNumber: String? = null,
                          var url: String? = null,
                          var emailAddress: String? = null): Parcelable {

    /**
     * Reads the three strings in the same order writeToParcel writes them; nulls round-trip as
     * null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(url)
        parcel.writeString(emailAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Characteristic> {
            override fun createFromParcel(parcel: Parcel): Characteristic {
                return Characteristic(parcel)
            }

            override fun newArray(size: Int): Array<Characteristic?> {
                return arrayOfNulls(size)
            }
        }
    }

}
