package com.orange.omnis.library.analytics.telco.options

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * A bonus on recharge option was selected. An event with no parameters.
 */
class OptionBonusOnRechargeSelection : AnalyticsTag("option_bonus_on_recharge_selection")
