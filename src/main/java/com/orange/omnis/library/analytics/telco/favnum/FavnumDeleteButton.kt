package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The delete button of a favourite number was tapped. An event with no parameters.
 */
class FavnumDeleteButton : AnalyticsTag("favnum_delete_button")
