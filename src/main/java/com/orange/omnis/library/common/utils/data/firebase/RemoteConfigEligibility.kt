/*
 * Parcelable holder of eligibility criteria, also given a generated Moshi adapter; every field is
 * optional: a filter type, platform and tariff lists, a duration and a segment name. writeToParcel
 * and Creator.createFromParcel must keep the same field order, since the parcel carries no field
 * names.
 */
package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteConfigEligibility(
  val filterType: RemoteConfigFilterType?,
  val platforms: List<String>?,
  val tariffIds: List<String>?,
  val tariffNames: List<String>?,
  val duration: RemoteConfigDuration?,
  val segmentName: String?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteConfigEligibility> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag
        if (filterType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The filter type is stored by constant name, and reading uses valueOf, which throws
            // if the name is not a RemoteConfigFilterType constant.
            dest.writeString(filterType.name)
        }
        // writeStringList accepts null lists and createStringArrayList restores them as null, so
        // these fields need no presence flag.
        dest.writeStringList(platforms)
        dest.writeStringList(tariffIds)
        dest.writeStringList(tariffNames)
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            duration.writeToParcel(dest, flags)
        }
        dest.writeString(segmentName)
    }

    class Creator : Parcelable.Creator<RemoteConfigEligibility> {
        /**
         * Reads in the same order as writeToParcel, and rebuilds the duration through
         * RemoteConfigDuration.CREATOR only when its flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel) = RemoteConfigEligibility(
            if (parcel.readInt() == 0) null else RemoteConfigFilterType.valueOf(parcel.readString()!!),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            if (parcel.readInt() != 0) RemoteConfigDuration.CREATOR.createFromParcel(parcel) else null,
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<RemoteConfigEligibility>(size)
    }
}
