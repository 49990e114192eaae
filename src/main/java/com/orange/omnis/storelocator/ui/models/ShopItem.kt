/*
 * Holds one shop's identity, address and coordinates; open defaults to true and distance to null.
 */
package com.orange.omnis.storelocator.ui.models

data class ShopItem(
    val id: String?,
    val name: String?,
    val address: String?,
    val city: String?,
    val fullAddress: String?,
    val latitude: Double?,
    val longitude: Double?,
    val isOpen: Boolean = true,
    val distance: Int? = null
)
