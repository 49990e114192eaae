package com.orange.omnis.library.analytics.telco.favnum

/**
 * Whether adding a favourite number is free or paid, sent as the "context" of FavnumAddButton.
 */
enum class FavoriteNumberContext(val value: String) {
    FREE("free"),
    PAID("paid")
}
