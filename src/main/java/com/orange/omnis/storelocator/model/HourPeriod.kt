/*
 * Holds an opening period as two optional strings and makes it Parcelable by hand. writeToParcel
 * writes startHour then endHour, and Creator reads them back in that same order, so the two
 * methods must change together.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HourPeriod(val startHour: String?, val endHour: String? = null) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(writeTo: Parcel, parcelableFlags: Int) = with(writeTo) {
    writeString(startHour)
    writeString(endHour)
  }

  class Creator : Parcelable.Creator<HourPeriod> {
    override fun createFromParcel(readFrom: Parcel) = with(readFrom) {
      HourPeriod(startHour = readString(), endHour = readString())
    }

    override fun newArray(size: Int) = arrayOfNulls<HourPeriod>(size)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<HourPeriod> = Creator()
  }
}
