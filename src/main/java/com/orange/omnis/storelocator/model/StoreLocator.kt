/*
 * Holds the cities, the optional product offering categories and the stores of one store-locator
 * result, and carries them through JSON and through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must mirror each other. Each list is written as an int count followed
 * by its elements, and the optional list is preceded by an int flag, 0 for null and 1 for present.
 * Any change to the order on one side must be made on the other.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Moshi resolves the JSON adapter for this class to StoreLocatorJsonAdapter in the same package.
 */
@JsonClass(generateAdapter = true)
data class StoreLocator(
        var cities: List<City>,
        var productofferingcategories: List<ProductOfferingCategory>?,
        var stores: List<Store>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreLocator> = Creator()
    }

    class Creator : Parcelable.Creator<StoreLocator> {
        override fun createFromParcel(parcel: Parcel): StoreLocator {
            val size = parcel.readInt()
            val citiesList = ArrayList<City>(size)
            var i = 0
            while (i < size) {
                // City and Store elements are read through the parcelize creator, while categories
                // use their own CREATOR, and each must consume exactly what the element's
                // writeToParcel wrote.
                citiesList.add(kotlinx.parcelize.parcelableCreator<City>().createFromParcel(parcel))
                i++
            }
            // Example: cities=[a,b], categories=null, stores=[s] is read as 2, a, b, 0, 1, s. When
            // the flag is 0, no category size is read.
            val productofferingcategoriesIsNotNull = parcel.readInt()
            val productofferingcategoriesList = if (productofferingcategoriesIsNotNull == 0) null else {
                val size2 = parcel.readInt()
                val list = ArrayList<ProductOfferingCategory>(size2)
                var i2 = 0
                while (i2 < size2) {
                    list.add(ProductOfferingCategory.CREATOR.createFromParcel(parcel))
                    i2++
                }
                list
            }
            val size2 = parcel.readInt()
            val storesList = ArrayList<Store>(size2)
            var i2 = 0
            while (i2 < size2) {
                storesList.add(kotlinx.parcelize.parcelableCreator<Store>().createFromParcel(parcel))
                i2++
            }
            return StoreLocator(citiesList, productofferingcategoriesList, storesList)
        }
        override fun newArray(size: Int) = arrayOfNulls<StoreLocator?>(size)
    }
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cities.size)
        cities.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The property is copied into a local so the null check can smart-cast, because a var
        // property cannot be smart-cast.
        val productofferingcategories = this.productofferingcategories
        if(productofferingcategories == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(productofferingcategories.size)
            productofferingcategories.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(stores.size)
        stores.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
