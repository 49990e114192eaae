package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The favourite bundle was removed in the settings. An event with no parameters.
 */
class FavouriteBundleSettingsRemoveFavouriteBundle : AnalyticsTag("favourite_bundle_settings_remove_favourite_bundle")
