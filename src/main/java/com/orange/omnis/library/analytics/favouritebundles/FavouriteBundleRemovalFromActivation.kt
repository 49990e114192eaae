package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The favourite bundle was removed from the activation screen. An event with no parameters.
 */
class FavouriteBundleRemovalFromActivation : AnalyticsTag("favourite_bundle_removal_from_activation")
