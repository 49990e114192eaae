/*
 * Builds the favnum_view tag, sending the view type's value property under the type_view key.
 */
package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

class FavnumView(viewType: FavoriteNumberViewType) : AnalyticsTag(
  name = "favnum_view",
  details = mapOf("type_view" to viewType.value),
)
