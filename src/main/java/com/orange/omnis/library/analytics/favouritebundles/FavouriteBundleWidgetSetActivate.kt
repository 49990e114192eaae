package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The favourite bundle was activated from the widget. An event with no parameters.
 */
class FavouriteBundleWidgetSetActivate : AnalyticsTag("favourite_bundle_widget_set_activate")
