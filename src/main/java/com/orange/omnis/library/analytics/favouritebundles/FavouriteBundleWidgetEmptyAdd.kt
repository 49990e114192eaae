package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Add was tapped on the empty favourite bundle widget. An event with no parameters.
 */
class FavouriteBundleWidgetEmptyAdd : AnalyticsTag("favourite_bundle_widget_empty_add")
