/*
 * Wraps an optional Dialog so that Moshi can decode it from JSON with a generated adapter and so
 * that it can travel in a Parcel. The parcel holds an int flag, which is 0 when dialog is null and
 * otherwise 1 followed by the Dialog's own layout.
 */
package com.orange.omnis.outagedialog.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutageDialogData(
    val dialog: Dialog? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The default of null, for example from JSON with no dialog field, parcels as a single 0
        // int.
        if (dialog == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dialog.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OutageDialogData> {
        override fun createFromParcel(parcel: Parcel): OutageDialogData {
            return OutageDialogData(
                if (parcel.readInt() == 0) null else parcelableCreator<Dialog>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OutageDialogData?> {
            return arrayOfNulls(size)
        }
    }
}
