/*
 * Describes a store's place as a required geographic location plus an optional custom address and
 * optional access information, made Parcelable by hand. writeToParcel and Creator.createFromParcel
 * must keep the same field order and flags, because the parcel holds no field names.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Place(
  val geographicLocation: GeographicLocation,
  val geographicCustomAddress: GeographicCustomAddress?,
  val accessInformation: AccessInformation?
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(writeTo: Parcel, parcelableFlags: Int) = with(writeTo) {
    geographicLocation.writeToParcel(writeTo, parcelableFlags)
    // Each nullable field is preceded by an int flag, 1 when present and 0 when null, which
    // createFromParcel reads before deciding whether to parse the object.
    if (geographicCustomAddress != null) {
      writeInt(1)
      geographicCustomAddress.writeToParcel(writeTo, parcelableFlags)
    } else writeInt(0)
    if (accessInformation != null) {
      writeInt(1)
      accessInformation.writeToParcel(writeTo, parcelableFlags)
    } else writeInt(0)
  }

  class Creator : Parcelable.Creator<Place> {
    override fun createFromParcel(readFrom: Parcel) = with(readFrom) {
      Place(
          geographicLocation = GeographicLocation.CREATOR.createFromParcel(this),
          geographicCustomAddress = if (readInt() != 0) {
            GeographicCustomAddress.CREATOR.createFromParcel(
                this) } else null,
          accessInformation = if (readInt() != 0) {
            // AccessInformation is read through the parcelize creator lookup rather than through a
            // CREATOR field.
            kotlinx.parcelize.parcelableCreator<AccessInformation>().createFromParcel(this) } else null
      )
    }

    override fun newArray(size: Int) = arrayOfNulls<Place>(size)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<Place> = Creator()
  }
}
