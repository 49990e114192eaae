package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * A suggested bundle was added from the empty favourite bundle widget. An event with no parameters.
 */
class FavouriteBundleWidgetEmptySuggestionAdd : AnalyticsTag("favourite_bundle_widget_empty_suggestion_add")
