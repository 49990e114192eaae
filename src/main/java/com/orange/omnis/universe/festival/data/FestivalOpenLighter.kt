/*
 * Holds a title, a list of Lighter entries and an optional analytics tag, read from JSON by Moshi
 * and passed between Android components as a Parcelable whose write order and read order must
 * match exactly.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcel
import android.os.Parcelable

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText

import java.util.ArrayList

import kotlinx.parcelize.parcelableCreator

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FestivalOpenLighter(
  @Json(name = "title") val title: RemoteConfigText,
  @Json(name = "lighters") val lighters: List<Lighter>,
  val analyticsTag: String?
) : Parcelable {
  override fun describeContents() = 0

  /**
   * Writes title together with its class name, then the list size followed by each Lighter's
   * fields without a class name, then analyticsTag; createFromParcel reads them back in the same
   * order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(title, flags)
    dest.writeInt(lighters.size)
    for (item in lighters) {
      item.writeToParcel(dest, flags)
    }
    dest.writeString(analyticsTag)
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where Android looks up a Parcelable's
     * creator.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<FestivalOpenLighter> = Creator()
  }

  class Creator : Parcelable.Creator<FestivalOpenLighter> {
    override fun createFromParcel(parcel: Parcel): FestivalOpenLighter {
      val title: RemoteConfigText =
              parcel.readParcelable(FestivalOpenLighter::class.java.classLoader)!!
      val size = parcel.readInt()
      return FestivalOpenLighter(
              title,
              ArrayList<Lighter>(size).apply {
                for (i in 0 until size) {
                  add(parcelableCreator<Lighter>().createFromParcel(parcel))
                }
              },
              parcel.readString()
      )
    }

    override fun newArray(size: Int) = arrayOfNulls<FestivalOpenLighter>(size)
  }
}
