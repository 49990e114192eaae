package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The favourite bundle could not be offered by the widget. An event with no parameters.
 */
class FavouriteBundleWidgetNotAvailable : AnalyticsTag("favourite_bundle_widget_not_available")
