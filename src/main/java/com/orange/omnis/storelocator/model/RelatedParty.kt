/*
 * Holds a related party's contact media and carries them through an Android Parcel by hand.
 * writeToParcel writes the list size and then each ContactMedium, and Creator reads them back in
 * that same order.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class RelatedParty(
  var contactMedium: MutableList<ContactMedium>) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    val contactMedium = this.contactMedium
    parcel.writeInt(contactMedium.size)
    for (medium in contactMedium) {
      medium.writeToParcel(parcel, flags)
    }
  }

  class Creator : Parcelable.Creator<RelatedParty> {
    override fun createFromParcel(parcel: Parcel): RelatedParty {
      val size = parcel.readInt()
      val list = ArrayList<ContactMedium>(size)
      repeat(size) {
        // Each element is read with ContactMedium's own creator, matching the per-medium
        // writeToParcel calls above.
        list.add(kotlinx.parcelize.parcelableCreator<ContactMedium>().createFromParcel(parcel))
      }
      return RelatedParty(list)
    }

    override fun newArray(size: Int): kotlin.Array<RelatedParty?> {
      return arrayOfNulls(size)
    }
  }

  companion object {

    /**
     * Exposed as a static field so Android can find the creator by name.
     */
    @JvmField val CREATOR: Parcelable.Creator<RelatedParty> = Creator()
  }
}
