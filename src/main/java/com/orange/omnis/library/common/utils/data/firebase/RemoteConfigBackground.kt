/*
 * Holds a background description that Moshi reads from JSON and that travels between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must stay in step. The
 * parcel holds a flag and the color, then the three strings, then a second flag and the gradient
 * overlay, and it is read back in exactly that order.
 */
package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
class RemoteConfigBackground(
    @Json(name = "color")
    val color: RemoteConfigColor?,
    @Json(name = "imageURL")
    val imageURL: String?,
    @Json(name = "contentMode")
    val contentMode: String?,
    @Json(name = "alignment")
    val alignment: String?,
    @Json(name = "gradientOverlay")
    val gradientOverlay: RemoteConfigGradientOverlay?
) : Parcelable {
    /**
     * Each nested object is written by its own writeToParcel, so it must emit exactly what its
     * creator later reads, or every field after it shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a missing nested value, 1 a present one
        if (color == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            color.writeToParcel(dest, flags)
        }
        dest.writeString(imageURL)
        dest.writeString(contentMode)
        dest.writeString(alignment)
        if (gradientOverlay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            gradientOverlay.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RemoteConfigBackground> {
        override fun createFromParcel(parcel: Parcel): RemoteConfigBackground {
            // Kotlin evaluates arguments left to right, so these reads follow the write order; a
            // flag of 0 yields null without calling the nested creator.
            return RemoteConfigBackground(
                if (parcel.readInt() == 0) null else RemoteConfigColor.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<RemoteConfigGradientOverlay>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RemoteConfigBackground?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteConfigBackground> = Creator()
    }
}
