/*
 * Parcelable, Moshi-mapped pair of an optional title and an analytics tag. writeToParcel writes a
 * 1 or 0 presence flag, then the title if present, then the tag, and Creator reads them back in
 * that same order, so both sides must change together.
 */
package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class DismissAction(
    val title: RemoteConfigText? = null,
    val analyticsTag: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DismissAction> = Creator()
    }

    class Creator : Parcelable.Creator<DismissAction> {
        /**
         * A flag of 0 means no title was written, so nothing more is read for it before the tag.
         */
        override fun createFromParcel(parcel: Parcel) = DismissAction(
            if(parcel.readInt() == 0) null else parcelableCreator<RemoteConfigText>().createFromParcel(parcel),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<DismissAction>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        title?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(analyticsTag)
    }
}
