/*
 * Holds the shop website URL, which has no default and must be given.
 */
package com.orange.omnis.config

data class ShopConfiguration(
    val websiteUrl: String
)
