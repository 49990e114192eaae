package com.orange.omnis.library.analytics.telco.favnum

/**
 * Which favourite numbers list is shown, sent as the "type_view" of FavnumView.
 */
enum class FavoriteNumberViewType(val value: String) {
    MASTER("master"),
    MEMBER("member")
}
