/*
 * Describes a product offering category with optional strings and an optional list of
 * CategoryAttachment, each defaulting to an empty value, and makes it Parcelable by hand. The
 * parcel holds name, then a presence flag with the list size and elements, then description,
 * parentName and productOfferingCategoryName. createFromParcel must read them in exactly that
 * order.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOfferingCategory(val name: String? = "", var categoryAttachment:
List<CategoryAttachment>? = emptyList(),
  var description: String? = "",
  var parentName: String? = "",
  var productOfferingCategoryName: String? = "")
  : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(writeTo: Parcel, parcelableFlags: Int) = with(writeTo) {
    writeString(name)
    val categoryAttachment = this@ProductOfferingCategory.categoryAttachment
    if (categoryAttachment != null) {
      writeInt(1)
      // The size comes before the elements so the reader can build a list of exactly that length.
      // A null list writes only the 0 flag, while an empty list writes 1 and then 0.
      writeInt(categoryAttachment.size)
      categoryAttachment.forEach { it.writeToParcel(this, parcelableFlags) }
    } else writeInt(0)
    writeString(description)
    writeString(parentName)
    writeString(productOfferingCategoryName)
  }

  class Creator : Parcelable.Creator<ProductOfferingCategory> {
    override fun createFromParcel(readFrom: Parcel) = with(readFrom) {
      ProductOfferingCategory(
          name = readString(),
          categoryAttachment = if (readInt() != 0) {
            MutableList(readInt()) {
              CategoryAttachment.CREATOR.createFromParcel(this) }
          } else null,
          description = readString(),
          parentName = readString(),
          productOfferingCategoryName = readString()
      )
    }

    override fun newArray(size: Int) = arrayOfNulls<ProductOfferingCategory>(size)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<ProductOfferingCategory> = Creator()
  }
}
