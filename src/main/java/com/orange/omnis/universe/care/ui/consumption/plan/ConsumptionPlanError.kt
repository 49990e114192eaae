/*
 * Marker error that the descriptor treats as technical, with the plan loading message.
 */
package com.orange.omnis.universe.care.ui.consumption.plan

import com.orange.omnis.domain.OmnisError

internal class ConsumptionPlanError : OmnisError.Custom(ConsumptionPlanError::class.java.name)
