package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * A favourite number was modified. An event with no parameters.
 */
class FavnumModifySuccess : AnalyticsTag("favnum_modify_success")
