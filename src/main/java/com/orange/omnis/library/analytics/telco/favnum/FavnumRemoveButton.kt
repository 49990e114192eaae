package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The remove button of a favourite number was tapped. An event with no parameters.
 */
class FavnumRemoveButton : AnalyticsTag("favnum_remove_button")
