/*
 * Holds up to nine optional remote-config actions, whose constructor defaults are all null. It is
 * read from JSON by its adapter and passed between Android components as a Parcelable.
 * writeToParcel writes each field in declaration order as a 0/1 presence int followed by the
 * value. Creator.createFromParcel reads the same sequence back, so the two orders must stay
 * identical.
 */
package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
open class RemoteConfigAction(
    var openURL: OpenURL? = null,
    var openDeepLink: OpenURL? = null,
    var openUniverse: OpenUniverse? = null,
    var openApp: OpenApp? = null,
    var dismiss: DismissAction? = null,
    var openCustomerSupport: OpenCustomerSupportAction? = null,
    var openWebView: OpenWebViewAction? = null,
    var openSystemBrowser: OpenSystemBrowser? = null,
    var openDetail: OpenDetail? = null,
) : Parcelable {

    override fun toString(): String {
        return "RemoteConfigAction(openURL=$openURL, openDeepLink=$openDeepLink, openUniverse=$openUniverse, openApp=$openApp, dismiss=$dismiss, openCustomerSupport=$openCustomerSupport, openWebView=$openWebView, openSystemBrowser=$openSystemBrowser, openDetail=$openDetail)"
    }

    /**
     * 0 means the contents declare no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * This order must match the argument order in Creator.createFromParcel; a swap would hand one
     * field's bytes to another field's creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeIf(openURL, flags)
        dest.writeIf(openDeepLink, flags)
        dest.writeIf(openUniverse, flags)
        dest.writeIf(openApp, flags)
        dest.writeIf(dismiss, flags)
        dest.writeIf(openCustomerSupport, flags)
        dest.writeIf(openWebView, flags)
        dest.writeIf(openSystemBrowser, flags)
        dest.writeIf(openDetail, flags)
    }

    // Writes a presence flag (0 or 1) followed by the value when present.
    private fun Parcel.writeIf(parcelable: Parcelable?, flags: Int) {
        if (parcelable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            parcelable.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<RemoteConfigAction> {
        override fun newArray(size: Int) = arrayOfNulls<RemoteConfigAction>(size)

        /**
         * openURL and openDeepLink are both OpenURL and are told apart only by their position in
         * the parcel.
         */
        override fun createFromParcel(parcel: Parcel) = RemoteConfigAction(
            openURL = parcel.readIf(parcelableCreator<OpenURL>()),
            openDeepLink = parcel.readIf(parcelableCreator<OpenURL>()),
            openUniverse = parcel.readIf(parcelableCreator<OpenUniverse>()),
            openApp = parcel.readIf(OpenApp.CREATOR),
            dismiss = parcel.readIf(DismissAction.CREATOR),
            openCustomerSupport = parcel.readIf(OpenCustomerSupportAction.CREATOR),
            openWebView = parcel.readIf(parcelableCreator<OpenWebViewAction>()),
            openSystemBrowser = parcel.readIf(OpenSystemBrowser.CREATOR),
            openDetail = parcel.readIf(OpenDetail.CREATOR)
        )

        /**
         * Any nonzero flag counts as present; 0 yields null without reading further.
         */
        private fun <T> Parcel.readIf(creator: Parcelable.Creator<T>): T? {
            val isNotNull = readInt() != 0
            return if (isNotNull) creator.createFromParcel(this) else null
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteConfigAction> = Creator()
    }
}
