package com.orange.omnis.library.analytics.ecare

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The user renamed a line of My plan. An event with no parameters.
 */
class MyPlanLabelModification : AnalyticsTag("myplan_label_modification")
