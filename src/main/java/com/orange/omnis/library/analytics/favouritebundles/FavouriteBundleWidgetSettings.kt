package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The widget settings were opened. An event with no parameters.
 */
class FavouriteBundleWidgetSettings : AnalyticsTag("favourite_bundle_widget_settings")
