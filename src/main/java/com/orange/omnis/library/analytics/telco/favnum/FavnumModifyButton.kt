package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The modify button of a favourite number was tapped. An event with no parameters.
 */
class FavnumModifyButton : AnalyticsTag("favnum_modify_button")
