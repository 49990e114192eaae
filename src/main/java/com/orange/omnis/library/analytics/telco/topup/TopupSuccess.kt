/*
 * Builds the "topup_success" analytics tag, sending the plan type by its enum name and the top-up
 * type by its value. A null amount becomes the text "null" through toString, while a null card
 * number stays null.
 */
package com.orange.omnis.library.analytics.telco.topup

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType
import com.orange.omnis.library.analytics.telco.TopupType

class TopupSuccess(topupType: TopupType, method: String, planName: String, planType: PlanType, amount: Number?, cardNumber: String?): AnalyticsTag("topup_success",
        mapOf(
                "topup_type" to topupType.value,
                "method" to method,
                "amount" to amount.toString(),
                "card_number" to cardNumber,
                "plan_name" to planName,
                "plan_type" to planType.name
        )
)
