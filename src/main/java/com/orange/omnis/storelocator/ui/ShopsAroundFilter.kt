package com.orange.omnis.storelocator.ui

import com.google.android.gms.maps.model.LatLng
import com.orange.omnis.storelocator.model.Store
import com.orange.omnis.storelocator.shared.SortOption
import com.orange.omnis.storelocator.ui.models.ShopItem
import com.orange.omnis.storelocator.utils.LocationHelper

/**
 * The shops-around rules: which stores show for the chosen city, services and distance, and in
 * which order.
 */
object ShopsAroundFilter {

    /**
     * Keeps the stores in the city (when one is chosen) that offer every chosen service and lie
     * within maxDistance metres (when both it and the store's distance are known).
     */
    fun filterShops(stores: List<Store>, city: String?, services: List<String>, here: LatLng?, maxDistance: Int?): List<ShopItem> =
        stores.filter { store ->
            (city.isNullOrBlank() || store.place.orEmpty().any { it.geographicCustomAddress?.city.equals(city, ignoreCase = true) }) &&
                store.relatedProductOfferingCategoryAsStrings.containsAll(services)
        }.map { it.toShopItem(here) }
            .filter { maxDistance == null || it.distance == null || it.distance <= maxDistance }

    /**
     * Nearest first when distances are known, else by name.
     */
    fun sortShops(shops: List<ShopItem>, sortOption: SortOption): List<ShopItem> = when (sortOption) {
        SortOption.DISTANCE -> shops.sortedWith(RefreshStoresDistanceComparator<ShopItem>())
        SortOption.A_TO_Z -> shops.sortedWith(RefreshStoresNameComparator<ShopItem>())
    }

    private fun Store.toShopItem(here: LatLng?): ShopItem {
        val place = place?.firstOrNull()
        val latitude = place?.geographicLocation?.latitude
        val longitude = place?.geographicLocation?.longitude
        val address = place?.geographicCustomAddress
        return ShopItem(
            id, name, address?.address, address?.city,
            listOfNotNull(address?.address, address?.city).joinToString(", "),
            latitude, longitude, isOpenNow,
            if (here != null && latitude != null && longitude != null) LocationHelper.distanceBetween(here, LatLng(latitude, longitude)) else null
        )
    }
}
