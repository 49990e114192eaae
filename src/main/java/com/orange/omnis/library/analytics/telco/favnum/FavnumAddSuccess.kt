package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * A favourite number was added. An event with no parameters.
 */
class FavnumAddSuccess : AnalyticsTag("favnum_add_success")
