/*
 * Holds a nullable title, url and analytics tag and writes them to an Android Parcel in a fixed
 * order, which createFromParcel reads back in the same order.
 * LocalizedOutageDialogActionButtonData.CREATOR calls it directly in the middle of its own parcel
 * stream.
 */
package com.orange.omnis.outagedialog.data

import android.os.Parcel
import android.os.Parcelable

data class LocalizedOpenWebViewAction(
    val title: String?,
    val url: String?,
    val analyticsTag: String?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(analyticsTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This layout begins with no marker of its own, so a caller that embeds it writes its own
     * presence flag first.
     */
    companion object CREATOR : Parcelable.Creator<LocalizedOpenWebViewAction> {
        override fun createFromParcel(parcel: Parcel): LocalizedOpenWebViewAction {
            return LocalizedOpenWebViewAction(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LocalizedOpenWebViewAction?> {
            return arrayOfNulls(size)
        }
    }
}
