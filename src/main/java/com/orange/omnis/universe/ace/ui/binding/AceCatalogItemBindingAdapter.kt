package com.orange.omnis.universe.ace.ui.binding

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import androidx.core.content.ContextCompat

import com.orange.omnis.ui.binding.ImageViewBindingAdapter
import com.orange.omnis.universe.ace.domain.AceApplication
import com.orange.omnis.universe.ace.domain.AceArticle
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.domain.AceWebLink
import com.orange.omnis.universe.ace.ui.R

object AceCatalogItemBindingAdapter {

    /**
     * Sets catalog item main icon and its tint color,
     * depending on its target application / article / link type.
     */
    @BindingAdapter(value = ["aceCatalogItemIcon", "aceCatalogWithBackground"], requireAll = false)
    @JvmStatic
    fun ImageView.setAceCatalogItemIcon(
        aceCatalogItem: AceCatalogItem,
        aceCatalogWithBackground: Boolean = false
    ) {
        // Set icon and its color based on catalog item type
        val iconId = if (aceCatalogItem is AceArticle || aceCatalogItem is AceWebLink || aceCatalogItem is AceApplication) {
            // Articles, web links and applications share the link icon; every other catalog item
            // type gets the services icon.
            R.drawable.ic_link
        } else {
            R.drawable.ic_package_services
        }
        // White icon over a background, the regular icon color otherwise.
        val containerColor = if (aceCatalogWithBackground) R.color.white else R.color.icon
        // Load image view and its color
        val drawable = ContextCompat.getDrawable(context, iconId)?.mutate()
        // Mutated first so the tint stays on this view and doesn't alter other drawables loaded
        // from the same resource.
        drawable?.setTint(ContextCompat.getColor(context, containerColor))
        ImageViewBindingAdapter.loadUrl(this, aceCatalogItem.iconUrl, drawable)
    }
}
