/*
 * Describes an address whose parts are optional except for the country code, and builds display
 * strings from it. fullAddress joins the non-empty address and subAddress with " - ".
 * fullAddressAndCity adds the non-empty city to that result in the same way. Both are recomputed
 * on every read. Parcel writing and reading follow the same seven-field order.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeographicCustomAddress(
    val address: String?,
    val subAddress: String?,
    val city: String?,
    var country: String?,
    var countryCode: String,
    var stateOrProvince0: String?,
    var stateOrProvince1: String?
) : Parcelable {

    val fullAddress: String
        get() {
            // Starts empty, so with no usable parts the result is "" rather than null. For
            // example, address "A" and subAddress "B" give "A - B". An empty address with
            // subAddress "B" gives just "B", with no leading separator.
            var fullAddress: String = ""

            address?.let {
                if (it.isNotEmpty()) {
                    fullAddress += address
                }
            }

            subAddress?.let {
                if (it.isNotEmpty()) {
                    fullAddress += (if (fullAddress.isNotEmpty()) " - " else "") + subAddress
                }
            }
            return fullAddress
        }

    val fullAddressAndCity: String
        get() {
            // Builds on fullAddress, so the separator appears only when something comes before the
            // city. Address "A" with city "C" and no subAddress gives "A - C". City "C" alone
            // gives "C".
            var fullAddressAndCity = fullAddress

            city?.let {
                if (it.isNotEmpty()) {
                    fullAddressAndCity += (if (fullAddressAndCity.isNotEmpty()) " - " else "") + city
                }
            }

            return fullAddressAndCity
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(subAddress)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(countryCode)
        parcel.writeString(stateOrProvince0)
        parcel.writeString(stateOrProvince1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GeographicCustomAddress> {
        override fun createFromParcel(parcel: Parcel): GeographicCustomAddress {
            return GeographicCustomAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GeographicCustomAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeographicCustomAddress> = Creator()
    }
}
