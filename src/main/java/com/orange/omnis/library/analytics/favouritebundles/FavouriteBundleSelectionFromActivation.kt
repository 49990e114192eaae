package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * A bundle was made favourite from the activation screen. An event with no parameters.
 */
class FavouriteBundleSelectionFromActivation : AnalyticsTag("favourite_bundle_selection_from_activation")
