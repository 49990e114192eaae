/*
 * Pairs a bundle option with whether its row is shown as the chosen favorite.
 */
package com.orange.omnis.favoritebundles.ui.fragment.selection.adapter

import com.orange.omnis.universe.care.options.domain.Option

data class FavoriteBundleSelectionItem(
    val option: Option,
    val isFavorite: Boolean
) {
    // Items are compared by option id and selection state only
    override fun equals(other: Any?): Boolean {
        // Anything that is not such an item, including null, is unequal.
        return (other as? FavoriteBundleSelectionItem)?.let {
            it.option.id == option.id && it.isFavorite == isFavorite
        } ?: false
    }

    override fun hashCode(): Int = 31 * option.hashCode() + if (isFavorite) 1 else 0
}
