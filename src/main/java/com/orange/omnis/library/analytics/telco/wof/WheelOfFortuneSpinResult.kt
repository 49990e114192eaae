package com.orange.omnis.library.analytics.telco.wof

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

/**
 * Both arguments default to null, so a spin without a plan sends empty values.
 */
class WheelOfFortuneSpinResult(
        planName: String? = null,
        planType: PlanType? = null
) : AnalyticsTag("wof_spin_result",
        mapOf(
                "plan_name" to planName.orEmpty(),
                "plan_type" to planType?.name.orEmpty()
        )
)
