/*
 * Says whether card items are laid out vertically or horizontally.
 */
package com.orange.omnis.universe.festival.data

enum class FestivalCardItemsOrientation {
    VERTICAL, HORIZONTAL
}
