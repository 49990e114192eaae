/*
 * Represents one action button as four nullable action slots and parcels them by hand. For each
 * slot, in declaration order, writeToParcel writes an int flag: 0 when the slot is null, or 1
 * followed by that object's own layout. createFromParcel reads each flag and object in the same
 * order, so any number of slots, from none to all four, can be set at once.
 */
package com.orange.omnis.outagedialog.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LocalizedOutageDialogActionButtonData(
    val dismiss: LocalizedDismiss?,
    val openCustomerSupport: LocalizedOpenCustomerSupportAction?,
    val openWebView: LocalizedOpenWebViewAction?,
    val openSystemBrowser: LocalizedOpenSystemBrowser?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag tells the reader whether an object follows. With all four slots null, the
        // record is just four zero ints.
        if (dismiss == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dismiss.writeToParcel(parcel, flags)
        }
        if (openCustomerSupport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            openCustomerSupport.writeToParcel(parcel, flags)
        }
        if (openWebView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            openWebView.writeToParcel(parcel, flags)
        }
        if (openSystemBrowser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            openSystemBrowser.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalizedOutageDialogActionButtonData> {
        override fun createFromParcel(parcel: Parcel): LocalizedOutageDialogActionButtonData {
            // LocalizedDismiss and LocalizedOpenCustomerSupportAction are rebuilt through
            // parcelableCreator, and the other two through their companion CREATOR objects.
            // Reordering these arguments would misalign every later read.
            return LocalizedOutageDialogActionButtonData(
                if (parcel.readInt() == 0) null else parcelableCreator<LocalizedDismiss>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<LocalizedOpenCustomerSupportAction>().createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else LocalizedOpenWebViewAction.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else LocalizedOpenSystemBrowser.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<LocalizedOutageDialogActionButtonData?> {
            return arrayOfNulls(size)
        }
    }
}
