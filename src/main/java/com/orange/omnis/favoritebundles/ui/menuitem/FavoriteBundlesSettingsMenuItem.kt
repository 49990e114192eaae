/*
 * Adds a side-menu entry that shows only when the favourite-bundles manager reports the feature
 * available. Tapping it opens the favourite-bundles screen, flagged as launched from the menu. The
 * base class gets the label, star icon and analytics tag from the constructor.
 */
package com.orange.omnis.favoritebundles.ui.menuitem

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.favoritebundles.domain.managers.FavoriteBundlesManager
import com.orange.omnis.favoritebundles.ui.R
import com.orange.omnis.favoritebundles.ui.activity.FavoriteBundlesActivity
import com.orange.omnis.library.analytics.favouritebundles.FavouriteBundleSideMenuSettingsItem
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

class FavoriteBundlesSettingsMenuItem : StartActivityMenuItem(
    nameRes = R.string.fav_bundle_settings_side_menu_item_favourite_bundles,
    iconRes = R.drawable.ic_star,
    featureTag = FavouriteBundleSideMenuSettingsItem().name
) {

    /**
     * Looks up the manager in the application's Kodein container each time it is called. The cast
     * throws ClassCastException if the application does not implement KodeinAware.
     */
    override fun isVisible(context: Context): Boolean {
        return (context.applicationContext as KodeinAware).kodein.direct.instance<FavoriteBundlesManager>()
            .isFeatureAvailable
    }

    /**
     * The incoming arguments bundle is ignored; only the menu-origin flag is passed on.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent {
        return FavoriteBundlesActivity.buildIntent(
            context, FavoriteBundlesActivity.FavoriteBundlesActivityArgs(
                fromMenuItem = true
            )
        )
    }

}
