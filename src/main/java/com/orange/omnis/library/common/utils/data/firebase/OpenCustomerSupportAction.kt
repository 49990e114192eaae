/*
 * Holds an optional RemoteConfigText title and an optional analytics tag, and writes them to
 * Android Parcels by hand while a Moshi adapter handles JSON. writeToParcel and
 * Creator.createFromParcel must stay in step: a presence int, then the title if present, then the
 * tag.
 */
package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class OpenCustomerSupportAction(
    val title: RemoteConfigText? = null,
    val analyticsTag: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0/1 flag goes before the title so the reader knows whether title bytes follow; a null
        // title writes only the 0.
        if (title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            title?.writeToParcel(dest, flags)
        }
        dest.writeString(analyticsTag)
    }

    class Creator : Parcelable.Creator<OpenCustomerSupportAction> {
        override fun createFromParcel(parcel: Parcel): OpenCustomerSupportAction {
            return OpenCustomerSupportAction(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<RemoteConfigText>().createFromParcel(parcel)
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpenCustomerSupportAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenCustomerSupportAction> = Creator()
    }
}
