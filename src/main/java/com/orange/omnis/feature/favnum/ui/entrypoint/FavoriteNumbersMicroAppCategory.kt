package com.orange.omnis.feature.favnum.ui.entrypoint

import com.orange.omnis.feature.favnum.ui.R
import com.orange.omnis.library.microapp.domain.MicroAppCategory

/**
 * The id matches the categoryId of FavoriteNumbersMicroAppItem, which places that item in this
 * category.
 */
class FavoriteNumbersMicroAppCategory(order: Int) : MicroAppCategory(
    id = R.id.favnum_microapp_category_id, // Category unique identifier
    nameRes = R.string.favnumlist_main_bartitle, // Resource title for displaying microApp entry as a tile
    iconRes = R.drawable.ic_favorite_numbers, // Resource of the big Icon to be displayed by the microApp category as a tile
    order = order // Order of the category when displayed
)
