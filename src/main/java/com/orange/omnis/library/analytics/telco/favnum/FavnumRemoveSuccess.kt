package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * A favourite number was removed. An event with no parameters.
 */
class FavnumRemoveSuccess : AnalyticsTag("favnum_remove_success")
