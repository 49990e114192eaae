/*
 * Holds an optional RemoteConfigText title, an optional url string and an optional analytics tag,
 * and writes them to Parcels by hand while Moshi handles JSON. The parcel layout is a 0/1 title
 * flag, then the title when the flag is 1, then url and tag as strings; createFromParcel reads
 * them in the same order.
 */
package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class OpenSystemBrowser(
    val title: RemoteConfigText? = null,
    val url: String? = null,
    val analyticsTag: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag lets a null title be stored as a single int; createFromParcel checks it before
        // reading any title bytes.
        if (title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            title?.writeToParcel(dest, flags)
        }
        dest.writeString(url)
        dest.writeString(analyticsTag)
    }

    class Creator : Parcelable.Creator<OpenSystemBrowser> {
        override fun createFromParcel(parcel: Parcel): OpenSystemBrowser {
            return OpenSystemBrowser(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<RemoteConfigText>().createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpenSystemBrowser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenSystemBrowser> = Creator()
    }
}
