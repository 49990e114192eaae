/*
 * Parcelable, Moshi-serialisable catalog category with a title, optional description and icon URL,
 * and a list of child catalog items. writeToParcel and Creator.createFromParcel must stay in step:
 * three strings, then an item count, then each item as a parcelable.
 */
package com.orange.omnis.universe.ace.domain

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AceCategory(
    override val title: String = "",
    override val description: String? = null,
    override val iconUrl: String? = null,
    var items: List<AceCatalogItem> = emptyList()
) : AceCatalogItem(1) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AceCategory> = Creator()
    }

    class Creator : Parcelable.Creator<AceCategory> {
        override fun createFromParcel(parcel: Parcel): AceCategory {
            // Reads fields in the same order writeToParcel writes them; title takes !! because it
            // is always written non-null.
            return AceCategory(
                parcel.readString()!!, parcel.readString(), parcel.readString(), let {
                    val itemCount = parcel.readInt()
                    val items = ArrayList<AceCatalogItem>(itemCount)
                    for (i in 0 until itemCount) {
                        // Each item was written with writeParcelable, so its own class's CREATOR
                        // is found through this class loader; a null item throws.
                        items.add(parcel.readParcelable<AceCatalogItem>(AceCategory::class.java.classLoader)!!)
                    }
                    items
                }
            )
        }

        override fun newArray(size: Int): Array<AceCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeString(description)
            writeString(iconUrl)
            items.let {
                writeInt(it.size)
                it.forEach { writeParcelable(it, flags) }
            }
        }
    }

}
