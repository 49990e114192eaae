package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * A favourite number was deleted. An event with no parameters.
 */
class FavnumDeleteSuccess : AnalyticsTag("favnum_delete_success")
