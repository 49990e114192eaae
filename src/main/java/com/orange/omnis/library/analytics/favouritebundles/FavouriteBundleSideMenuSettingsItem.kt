package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The favourite bundle settings entry of the side menu. An event with no parameters.
 */
class FavouriteBundleSideMenuSettingsItem : AnalyticsTag("favourite_bundle_side_menu_settings_item")
