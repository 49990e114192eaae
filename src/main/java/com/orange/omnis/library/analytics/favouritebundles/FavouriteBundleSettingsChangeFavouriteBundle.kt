package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The favourite bundle was changed in the settings. An event with no parameters.
 */
class FavouriteBundleSettingsChangeFavouriteBundle : AnalyticsTag("favourite_bundle_settings_change_favourite_bundle")
