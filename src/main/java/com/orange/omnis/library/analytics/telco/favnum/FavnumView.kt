package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Sends viewType.value under the "type_view" field.
 */
class FavnumView(viewType: FavoriteNumberViewType) : AnalyticsTag(
  tagKey = "favnum_view",
  tagValues = mapOf("type_view" to viewType.value),
)
