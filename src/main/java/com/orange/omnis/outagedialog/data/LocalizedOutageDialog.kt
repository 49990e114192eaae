/*
 * Holds three nullable strings, a nullable list of action buttons and a nullable Dialog payload,
 * and parcels them by hand. The strings go first, then the action list, then the payload. Each
 * nullable object is preceded by an int flag, 0 for null and 1 for present. createFromParcel reads
 * back that exact sequence, and the button data is handed off to
 * LocalizedOutageDialogActionButtonData's own writer and creator.
 */
package com.orange.omnis.outagedialog.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LocalizedOutageDialog(
    val backgroundImageUrl: String?,
    val title: String?,
    val message: String?,
    val actions: List<LocalizedOutageDialogActionButtonData>?,
    val payload: Dialog?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundImageUrl)
        parcel.writeString(title)
        parcel.writeString(message)
        // An empty list still writes flag 1 and size 0, so it reads back as an empty list rather
        // than null. With two buttons the stream holds 1, then 2, then both button layouts.
        if (actions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actions.size)
            actions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (payload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The payload is rebuilt through parcelableCreator<Dialog>(), so Dialog's writer and
            // its creator must agree on the layout.
            payload.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalizedOutageDialog> {
        override fun createFromParcel(parcel: Parcel): LocalizedOutageDialog {
            return LocalizedOutageDialog(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // presence flag, then the item count, then the items without per-item flags
                if (parcel.readInt() == 0) null else {
                    // This size presizes the ArrayList and sets how many button layouts are
                    // consumed, so it must equal the count that writeToParcel wrote.
                    val size = parcel.readInt()
                    val list = ArrayList<LocalizedOutageDialogActionButtonData>(size)
                    repeat(size) {
                        list.add(LocalizedOutageDialogActionButtonData.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcelableCreator<Dialog>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LocalizedOutageDialog?> {
            return arrayOfNulls(size)
        }
    }
}
