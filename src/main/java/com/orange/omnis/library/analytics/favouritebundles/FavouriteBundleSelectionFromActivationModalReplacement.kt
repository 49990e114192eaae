package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The favourite bundle was replaced from that dialog. An event with no parameters.
 */
class FavouriteBundleSelectionFromActivationModalReplacement : AnalyticsTag("favourite_bundle_selection_from_activation_modal_replacement")
