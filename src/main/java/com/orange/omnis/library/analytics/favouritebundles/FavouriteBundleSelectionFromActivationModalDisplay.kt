package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The dialog offering to replace the favourite bundle was shown. An event with no parameters.
 */
class FavouriteBundleSelectionFromActivationModalDisplay : AnalyticsTag("favourite_bundle_selection_from_activation_modal_display")
