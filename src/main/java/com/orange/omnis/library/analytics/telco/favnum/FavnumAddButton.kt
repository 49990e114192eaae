/*
 * Builds the favnum_add_button tag, sending the context's value property under the context key.
 */
package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

class FavnumAddButton(context: FavoriteNumberContext) : AnalyticsTag(
  name = "favnum_add_button",
  details = mapOf("context" to context.value),
)
