/*
 * Holds a required title and description, both RemoteConfigText, plus an optional analytics tag,
 * and writes them to Parcels by hand while Moshi handles JSON. Unlike the classes with a nullable
 * title, no presence flag is written, since neither text can be null.
 */
package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class OpenDetail(
    @Json(name = "title") val title: RemoteConfigText,
    @Json(name = "description") val description: RemoteConfigText,
    val analyticsTag: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order here must match createFromParcel: title, then description, then the tag, which
        // may be written as null.
        title.writeToParcel(dest, flags)
        description.writeToParcel(dest, flags)
        dest.writeString(analyticsTag)
    }

    class Creator : Parcelable.Creator<OpenDetail> {
        override fun createFromParcel(parcel: Parcel): OpenDetail {
            return OpenDetail(
                parcelableCreator<RemoteConfigText>().createFromParcel(parcel),
                parcelableCreator<RemoteConfigText>().createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpenDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenDetail> = Creator()
    }
}
