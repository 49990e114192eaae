/*
 * Parcelable pair of required string lists named dark and light, also given a generated Moshi
 * adapter.
 */
package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteConfigGradient(
  val dark: List<String>,
  val light: List<String>
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteConfigGradient> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(dark)
        dest.writeStringList(light)
    }

    class Creator : Parcelable.Creator<RemoteConfigGradient> {
        /**
         * Reads dark and then light, matching writeToParcel, and the non-null assertions hold
         * because both lists are non-null when written.
         */
        override fun createFromParcel(parcel: Parcel) = RemoteConfigGradient(
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!
        )
        override fun newArray(size: Int) = arrayOfNulls<RemoteConfigGradient>(size)
    }

}
