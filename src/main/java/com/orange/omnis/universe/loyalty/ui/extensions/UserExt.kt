package com.orange.omnis.universe.loyalty.ui.extensions

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User

/**
 * Check if the main plan of this [User] is a post paid plan.
 */
internal fun User.isPostPaidPlan(): Boolean = mainPlanType == Plan.Type.POSTPAID
