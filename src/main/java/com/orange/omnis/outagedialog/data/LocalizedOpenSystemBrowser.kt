/*
 * Holds a nullable title, url and analytics tag and copies them through an Android Parcel by hand.
 * A Parcel stores no field names, so createFromParcel must read the strings in the same order that
 * writeToParcel writes them.
 */
package com.orange.omnis.outagedialog.data

import android.os.Parcel
import android.os.Parcelable

data class LocalizedOpenSystemBrowser(
    val title: String?,
    val url: String?,
    val analyticsTag: String?
): Parcelable {
    /**
     * Null strings need no presence flag here, because writeString stores null and readString
     * returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(analyticsTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalizedOpenSystemBrowser> {
        override fun createFromParcel(parcel: Parcel): LocalizedOpenSystemBrowser {
            return LocalizedOpenSystemBrowser(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LocalizedOpenSystemBrowser?> {
            return arrayOfNulls(size)
        }
    }
}
