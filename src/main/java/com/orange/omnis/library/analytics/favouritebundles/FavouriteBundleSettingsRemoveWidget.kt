package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The favourite bundle widget was hidden in the settings. An event with no parameters.
 */
class FavouriteBundleSettingsRemoveWidget : AnalyticsTag("favourite_bundle_settings_remove_widget")
